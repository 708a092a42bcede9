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
        adapter = imagepageradapter;
        progressBar = progressbar;
       
    }

    @Override
    public void onLoadingStarted(String s, View view)
    {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(View.GONE);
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
        // The spinner is hidden on failure as well as on success.
        Toast.makeText(adapter.activity, s1, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }
}
