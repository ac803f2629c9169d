/*
 * Mutable holder for one media item to send: target peer, replied message, source as path or Uri,
 * caption with entities, and optional video edits or picked search image.
 */
package com.dordador.river.models;

import android.net.Uri;
import android.text.Spanned;

import com.dordador.river.managers.MediaController;
import com.dordador.river.utility.VideoEditedInfo;

import java.util.ArrayList;

import msg.CoreTypes;

public class SendingMediaInfo {
    public long peerID;
    public long replyingToMessageID;
    public String path;
    public Uri uri;
    public Spanned caption;
    public ArrayList<CoreTypes.MessageEntity> entities;
    public VideoEditedInfo videoEditedInfo;
    public boolean isVideo;
    public MediaController.SearchImage searchImage;


    public long id;
}
