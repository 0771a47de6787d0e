/*
 * Home screen with three buttons. The first two swap the container's current fragment for the
 * wallpaper browser or the more-apps list, adding the swap to the back stack so Back returns here.
 * The third opens the app's store page.
 */
package com.calnonex.wallpict.wallpaperpubghd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import funny.vn.iamsurethiswillwork.GetMoreAppsFragment;

public class MainFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Get the reference to the button

        Button wallChooser = rootView.findViewById(R.id.btn_wall) ;

        // Set a on click listener
        wallChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is used both as the back stack entry name and as the fragment tag, so
                // the new fragment can be found by that tag later.
                getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(
                        CONSTANTS.TAG_Wallpaper_Fragment).replace(R.id.container, new WallpapersFragment(),
                        CONSTANTS.TAG_Wallpaper_Fragment).commit();
                ((MainActivity) getActivity()).displayInterstitial();
            }
        });

        Button moreApps = rootView.findViewById(R.id.btn_more) ;

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(
                        CONSTANTS.TAG_More_apps_Fragment).replace(R.id.container, new GetMoreAppsFragment(),
                        CONSTANTS.TAG_More_apps_Fragment).commit();

            }
        });


        Button rateUs = rootView.findViewById(R.id.btn_rate) ;

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market: URI opens the store app's details page for this package id.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.calnonex.wallpict.wallpaperpubghd"));
                // Without an app that handles market: links, startActivity throws; it is caught so
                // the click does nothing instead of crashing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }
}
