/*
 * Turns a drawable resource id into a bitmap sized to the default display, using the stored
 * context for both the window service and the resources; the wallpaper screen passes the result to
 * the wallpaper manager.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class BitmapUtils {//To zwraca Bitmap utworzony na podstawie id z rysowalnych
    private Context con;

    public BitmapUtils(Context con) {
        this.con = con;
    }

    /**
     * Decodes the resource at full size, then scales it with filtering: on a 1080x1920 display,
     * API 21 and later gets 1080x1920, while older versions get 2160x1920.
     */
    public Bitmap createBitmapForScreen(int resId){

        BitmapFactory.Options options = new BitmapFactory.Options();
        WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point with the display's pixel width and height, which become the
        // scale targets.
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // przed Lollipop tapeta ma podwójną szerokość ekranu
       return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
               Bitmap.createScaledBitmap(BitmapFactory.decodeResource(con.getResources(),resId,options), width, height, true)
               :Bitmap.createScaledBitmap(BitmapFactory.decodeResource(con.getResources(),resId,options), width *2, height, true);


    }
}
