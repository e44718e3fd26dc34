/*
 * One page of a welcome sequence, showing the image for the position stored in its arguments. Only
 * the third page, at position 2, shows a start button.
 */
package com.dordator.housing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;

public class WelcomeFragment extends BaseFragment {
    /**
     * Indexed by the position argument, so only 0 to 2 are valid; any other value throws when the
     * view is created.
     */
    private int welcomeImages[] = {R.mipmap.welcome1, R.mipmap.welcome2, R.mipmap.welcome3};

    public WelcomeFragment() {
    }

    /**
     * Position is kept in the arguments Bundle so it survives the framework recreating the
     * fragment.
     */
    public static WelcomeFragment newInstance(int position) {
        WelcomeFragment f = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int position = getArguments().getInt("position");
        View rootView = inflater.inflate(R.layout.fragment_welcome, null);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.fragment_wel_img);
        imageView.setImageResource(welcomeImages[position]);
        // Only the last page shows the button and attaches the start listener.
        if (position == 2) {
            Button button = (Button) rootView.findViewById(R.id.fragment_wel_btn);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new StartClickListener(this));
        }
        return rootView;
    }
}
