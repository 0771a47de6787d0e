/*
 * Wallpaper browser screen. It copies the drawable id list into a controller that the previous and
 * next buttons drive. The OK button shows a toast and, 200 ms later, sets the currently selected
 * image, scaled to the screen, as the system wallpaper. The controller owns the current index, and
 * the OK click reads it at click time.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class WallpapersFragment extends Fragment{
    public WallpaperController controller;
    private Handler handler;
    private ImageView backgroundView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wallpaper, container,false);


        final BitmapUtils utils = new BitmapUtils(getActivity());
        backgroundView = v.findViewById(R.id.img_wallpaper) ;
        Button prev = v.findViewById(R.id.btn_previous) ;
        Button ok = v.findViewById(R.id.btn_OK) ;
        Button next = v.findViewById(R.id.btn_next) ;
        // A mutable copy of the shared array, so the controller never writes to the constant.
        final ArrayList<Integer> wallpapers   = new  ArrayList<Integer>(Arrays.asList(CONSTANTS.wallpapers));
        controller = new WallpaperController(wallpapers,backgroundView);
        // An empty listener is still required, because the controller calls it with no null check
        // when the index reaches 3.
        controller.setIncrementListener(new WallpaperController.IncrementListener() {
            @Override
            public void onIncremented(int current) {
            }
        });

        // Matches the controller's starting index 0, so the first image shows before any button
        // press.
        backgroundView.setBackgroundResource(wallpapers.get(0));

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onPreviousSelected();

            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onNextSelected();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Handler created here binds to the UI thread's looper, so the runnable runs on
                // that thread.
                handler = new Handler();
                Toast.makeText(getActivity(), CONSTANTS.TEXT_WALLPAPER_SET,Toast.LENGTH_SHORT ).show();
                // The resource id is captured when OK is clicked; paging to another image during
                // the 200 ms delay does not change what gets applied.
                handler.postDelayed(generateRunnable(utils,wallpapers.get(controller.current)), 200);

            }
        });

        return v;
    }


    /**
     * Decoding, scaling and setBitmap all run inside the returned runnable, not at creation; an
     * IOException from setBitmap is only printed.
     */
    public Runnable generateRunnable(final BitmapUtils utils, final int resId) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // The image view's context is used, so the view must still exist when the
                    // delayed runnable fires.
                    WallpaperManager wpm = WallpaperManager.getInstance(backgroundView.getContext());
                    wpm.setBitmap(utils.createBitmapForScreen(resId));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
    }
}
