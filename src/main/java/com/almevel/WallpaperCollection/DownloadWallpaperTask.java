/*
 * Downloads one wallpaper off the main thread and hands it to ImagePagerActivity to save.
 * doInBackground opens the URL given to the constructor and decodes the stream into a Bitmap.
 * onPostExecute then runs on the UI thread: it reports a null result with a snackbar, and
 * otherwise saves the bitmap under an 8-character generated name. On Android 6.0 and later it
 * first checks storage permission.
 */
package com.almevel.WallpaperCollection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

class DownloadWallpaperTask extends AsyncTask {
    final ImagePagerActivity activity;
    Context context;
    String url;

    public DownloadWallpaperTask(ImagePagerActivity activity, String url, Context context) {
        this.activity = activity;
        this.url = url;
        this.context = context;
    }

    /**
     * The urls argument is not read; the stream always comes from the url field set in the
     * constructor.
     */
    protected Bitmap downloadBitmap(String urls[])
    {
        Bitmap bitmap = null;
        // try-with-resources closes the stream whether decoding succeeds or fails. Any exception
        // leaves bitmap null.
        try(InputStream inputstream = new URL(url).openStream())
        {
            bitmap = BitmapFactory.decodeStream(inputstream);
        }
        catch(Exception e)
        {
            Log.e("Error", "Exceptioon : " + e.getMessage());
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void applyBitmap(Bitmap bitmap)
    {
        if(bitmap == null)
        {
            Log.e("Effectivement", "NULL BMP");
            Snackbar.make(activity.findViewById(R.id.coordinatorLayout), "There was an error downloading this wallpaper.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // When permission is missing, only the request is made, and the downloaded bitmap is
            // not saved by this task.
            if(activity.hasStoragePermission())
                activity.saveBitmap(bitmap, ImagePagerActivity.generateFileName(8));
            else
                activity.requestStoragePermission();
        } else
        {
            // Below API 23, storage permission is granted at install time, so the bitmap is saved
            // directly.
            activity.saveBitmap(bitmap, ImagePagerActivity.generateFileName(8));
        }
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // execute received a String[] as its varargs array, so params really is a String[] and the
        // cast holds.
        return downloadBitmap((String[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // Runs on the UI thread, which the snackbar and activity calls need. The result is null
        // after any download or decode failure.
        applyBitmap((Bitmap)result);
    }

}
