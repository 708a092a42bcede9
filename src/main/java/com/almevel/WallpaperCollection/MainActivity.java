/*
 * Takes the ConfigData from the "config" extra and shows its tags as image URLs in a grid. A tap
 * starts ImagePagerActivity with the array currently in imageUrls, the tapped position and the
 * config. The drawer's four items go to DrawerItemClickListener. ImageAdapter keeps its own
 * reference to the URL array, so a new list has to reach both imageUrls and setImageUrls for taps
 * and cells to stay in step.
 */
package com.almevel.WallpaperCollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * The wallpapers of the configuration in a grid, beside the drawer.
 */
public class MainActivity extends PauseStateActivity {

    ConfigData config;
    String[] imageUrls;
    ImageAdapter adapter;
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);
        config = (ConfigData) getIntent().getSerializableExtra("config");
        imageUrls = config.tags;
        // Must follow the line above, because the adapter's field initializer copies imageUrls
        // when it is constructed, and a null there makes getCount throw.
        adapter = new ImageAdapter();
        grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        // The lambda reads the imageUrls field at tap time, so after the drawer swaps the list,
        // the pager receives the list on screen.
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ImagePagerActivity.class)
                .putExtra("imageUrls", imageUrls).putExtra("position", position).putExtra("config", config)));
        ((Drawer) findViewById(R.id.drawer)).setItems(new DrawerItemClickListener(this, this),
                new PrimaryDrawerItem("All wallpapers", 1), new PrimaryDrawerItem("Favorites", 2),
                new PrimaryDrawerItem("Rate", 3), new PrimaryDrawerItem("More apps", 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so that the current pauseOnScroll and pauseOnFling values,
        // including ones restored after recreation, reach the listener that pauses the image
        // loader.
        grid.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling));
    }

    /**
     * The grid's wallpapers, one image a cell.
     */
    class ImageAdapter extends BaseAdapter {
        private String[] urls = imageUrls;

        /**
         * Changes only the adapter's array and redraws the grid; the activity's imageUrls is left
         * as it was.
         */
        void setImageUrls(String[] urls) {
            this.urls = urls;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public Object getItem(int position) {
            return urls[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            // Only a new cell gets full width, 400 pixels of height and centre crop; a recycled
            // cell keeps these and just loads the new URL.
            if (imageView == null) {
                imageView = new ImageView(MainActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 400));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageLoader.displayImage(urls[position], imageView);
            return imageView;
        }
    }
}
