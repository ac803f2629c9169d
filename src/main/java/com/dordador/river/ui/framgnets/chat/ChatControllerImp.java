package com.dordador.river.ui.framgnets.chat;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.ui.components.SizeNotifierFrameLayout;

/**
 * A part of the chat screen that puts its views into the chat layout and follows the life of the
 * ChatFragment it is attached to.
 */
public interface ChatControllerImp {
    void createViews(Context context, SizeNotifierFrameLayout chatView);

    FrameLayout getContentView();

    int getHeight(View view);

    void onAttach(ChatFragment chatFragment);

    void onDestroy();

    void onPause();

    void onResume();

    /**
     * Returns false when the press was used.
     */
    boolean onBackPressed();
}
