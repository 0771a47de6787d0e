/*
 * Steps a wrapping index through a list of drawable ids and shows the selected one as an image
 * view's background. It notifies a listener whenever the index lands on 3.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;

public class WallpaperController {
    private String TAG = WallpaperController.class.getSimpleName();
    private ArrayList<Integer> images;
    private ImageView imgView;
    /**
     * Public so the wallpaper screen can read which image to apply; it starts at 0 and always
     * stays within the list bounds.
     */
    public int current;
    IncrementListener listener;
    public WallpaperController(ArrayList<Integer> images,ImageView imgView){
        this.images = images;
        this.imgView = imgView;
        current = 0;

    }
    public void setIncrementListener(IncrementListener incrementListener) {
        this.listener=incrementListener;
    }

    public interface IncrementListener {
        void onIncremented(int current);
    }

    public void onPreviousSelected(){
        calculateCurrent(false);
        imgView.setBackgroundResource(images.get(current));
    }
    public void onNextSelected(){
        calculateCurrent(true);
        imgView.setBackgroundResource(images.get(current));

    }
    /**
     * Wraps at both ends: with 6 images, going back from 0 gives 5 and going forward from 5 gives
     * 0.
     */
    private void calculateCurrent(boolean toIncrement) {
        Log.d(TAG,String.valueOf(current));
        if (!toIncrement){
            if(current==0)
                current=images.size()-1;
            else
                current--;
        }
        else
        if (current==images.size()-1)
            current=0;
        else
            current++;

        // The listener is called without a null check, so it must be set before navigation reaches
        // index 3.
        if(current==3){
            listener.onIncremented(current);
               }
    }
}
