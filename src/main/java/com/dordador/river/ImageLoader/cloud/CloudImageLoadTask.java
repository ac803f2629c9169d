/*
 * Android AsyncTask whose background step takes no input and yields a Boolean.
 */
package com.dordador.river.ImageLoader.cloud;

import android.os.AsyncTask;

public class CloudImageLoadTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    protected Boolean doInBackground(Void... params) {
        return null;
    }
}
