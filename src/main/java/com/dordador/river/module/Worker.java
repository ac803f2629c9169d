/*
 * Defines a synchronous job whose doJob returns a DataContainer, which carries either a result or
 * an error plus a success flag. Configs uses it for the profile data, auth token, push token and
 * delete-push-token providers.
 */
package com.dordador.river.module;

import androidx.annotation.NonNull;

public interface Worker<R> {

    @NonNull
    DataContainer<R> doJob();

    /**
     * The no-arg constructor leaves successful false, with null data and null error. setData does
     * not clear an earlier error, and setError does not clear earlier data, so callers should test
     * isSuccessful rather than checking for null.
     */
    class DataContainer<R> {
        private boolean successful;
        private R data;
        private Throwable error;

        public DataContainer() {
        }

        public DataContainer(@NonNull R data) {
            this.data = data;
            this.successful = true;
        }

        public DataContainer(@NonNull Throwable error) {
            this.error = error;
            this.successful = false;
        }

        public void setData(@NonNull R data) {
            this.data = data;
            this.successful = true;
        }

        public void setError(@NonNull Throwable error) {
            this.error = error;
            this.successful = false;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public R getData() {
            return data;
        }

        public Throwable getError() {
            return error;
        }
    }
}
