package com.almevel.WallpaperCollection;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadProgressListener extends SimpleImageLoadingListener {
    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;
    
    ImageLoadProgressListener(ImagePagerAdapter imagepageradapter, ProgressBar progressbar) {
        super();
        adapter = imagepageradapter;
        progressBar = progressbar;
       
    }

    @Override
    public void onLoadingStarted(String s, View view)
    {
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressBar.setVisibility(0);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(8);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failreason)
    {
        String s1 = null;
        // Any reason without a case leaves s1 null.
        switch(failreason.getType())
        {
        default:
            break;

        case IO_ERROR:
            s1 = "Input/Output error";
            break;

        case DECODING_ERROR:
            s1 = "Image can't be decoded";
            break;

        case NETWORK_DENIED:
            s1 = "Downloads are denied";
            break;

        case OUT_OF_MEMORY:
            s1 = "Out Of Memory error";
            break;

        case UNKNOWN:
            s1 = "Unknown error";
            break;
        }
        // A duration of 0 is Toast.LENGTH_SHORT. The spinner is hidden on failure as well as on
        // success.
        Toast.makeText(adapter.activity, s1, 0).show();
        progressBar.setVisibility(8);
    }
}
