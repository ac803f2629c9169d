/*
 * Models outgoing messages before sending. The abstract base holds the destination peer, fixed at
 * construction, and an optional message being replied to. Each nested subclass carries the data of
 * one message kind: text, location, contact, voice, photo, video, generic file or audio.
 * FileInterface gives file-backed kinds a shared way to read and replace path, URI and
 * send-as-file flag, and to say whether the file must be copied to a cache; CaptionInterface does
 * the same for a caption. Video also tracks a conversion state, and once conversion is done it
 * redirects its path and URI to the converted output.
 */
package com.dordador.river.controllers.units.messagesender;

import android.net.Uri;
import android.text.Spanned;

import com.dordador.river.managers.VideoConverter;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.utility.HashUtility;
import com.dordador.river.utility.VideoEditedInfo;

import msg.CoreTypes;

public abstract class MessageSendObject {
    private final CoreTypes.InputPeer inputPeer;
    /**
     * Null until set, which means the message is not a reply.
     */
    private MessageInterface replyToMessageObject;

    public MessageSendObject(CoreTypes.InputPeer inputPeer) {
        this.inputPeer = inputPeer;
    }

    public MessageInterface getReplyToMessageObject() {
        return replyToMessageObject;
    }

    public void setReplyToMessageObject(MessageInterface replyToMessageObject) {
        this.replyToMessageObject = replyToMessageObject;
    }

    public CoreTypes.InputPeer getInputPeer() {
        return inputPeer;
    }

    public interface FileInterface {
        /**
         * Voice answers false, Photo, File and Audio always answer true, and Video decides from
         * its conversion state.
         */
        boolean needCopyToCache();

        String getMimeType();

        void setSendAsFile(boolean sendAsFile);

        String getFilePath();

        void setFilePath(String s);

        Uri getURI();

        void setUri(Uri uri);

        boolean isSendAsFile();
    }

    public interface CaptionInterface {
        Spanned getCaption();

        void setCaption(Spanned caption);
    }

    /**
     * The text is final and fixed at construction.
     */
    public static class Text extends MessageSendObject {
        private final Spanned text;

        public Text(CoreTypes.InputPeer inputPeer, Spanned text) {
            super(inputPeer);
            this.text = text;
        }

        public Spanned getText() {
            return text;
        }
    }

    public static class Location extends MessageSendObject {
        /**
         * Stored as float and widened to double by the getters, so only float precision (about 7
         * significant digits) survives; 51.5073509 comes back as roughly 51.50735.
         */
        float lat;
        float lng;

        public Location(CoreTypes.InputPeer inputPeer, float lat, float lng) {
            super(inputPeer);
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * Every field is null until its setter is called.
     */
    public static class Contact extends MessageSendObject implements CaptionInterface {
        private String phoneNumber;
        private String firstName;
        private String lastName;
        private String vCard;
        private Spanned caption;

        public Contact(CoreTypes.InputPeer inputPeer) {
            super(inputPeer);
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setvCard(String vCard) {
            this.vCard = vCard;
        }

        @Override
        public Spanned getCaption() {
            return caption;
        }

        @Override
        public void setCaption(Spanned caption) {
            this.caption = caption;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getVCard() {
            return vCard;
        }
    }

    /**
     * Addressed by file path only; it keeps no URI.
     */
    public static class Voice extends MessageSendObject implements FileInterface {
        private String filePath;
        private boolean sendAsFile;
        /**
         * Set by the caller; it stays 0 and waveForm stays null unless set.
         */
        private int duration;
        private byte[] waveForm;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setWaveForm(byte[] waveForm) {
            this.waveForm = waveForm;
        }

        public Voice(CoreTypes.InputPeer inputPeer) {
            super(inputPeer);
        }

        @Override
        public String getMimeType() {
            // A fixed value, whatever file is attached.
            return "opus/ogg";
        }

        @Override
        public boolean needCopyToCache() {
            // Voice files are used in place and never copied to the cache.
            return false;
        }

        @Override
        public void setFilePath(String s) {
            filePath = s;
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        @Override
        public boolean isSendAsFile() {
            return sendAsFile;
        }

        @Override
        public void setSendAsFile(boolean sendAsFile) {
            this.sendAsFile = sendAsFile;
        }

        @Override
        public Uri getURI() {
            // Voice never has a URI, so callers must use getFilePath.
            return null;
        }

        /**
         * Intentionally ignores the argument, so getURI keeps returning null.
         */
        @Override
        public void setUri(Uri uri) {

        }

        public int getDuration() {
            return duration;
        }

        public byte[] getWaveForm() {
            return waveForm;
        }
    }

    /**
     * The MIME type, URI, path and caption are all supplied by the caller through setters.
     */
    public static class Photo extends MessageSendObject implements FileInterface, CaptionInterface {
        private Uri fileURI;
        private String mimeType;
        private Spanned caption;
        private boolean sendAsFile;
        private String filePath;
        private int width;
        private int height;

        public Photo(CoreTypes.InputPeer inputPeer) {
            super(inputPeer);
        }

        @Override
        public void setSendAsFile(boolean sendAsFile) {
            this.sendAsFile = sendAsFile;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public void setFilePath(String s) {
            this.filePath = s;
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        @Override
        public Uri getURI() {
            return fileURI;
        }

        @Override
        public void setUri(Uri uri) {
            fileURI = uri;
        }

        public String getMimeType() {
            return mimeType;
        }

        public boolean needCopyToCache() {
            return true;
        }

        @Override
        public boolean isSendAsFile() {
            return sendAsFile;
        }

        @Override
        public Spanned getCaption() {
            return caption;
        }

        @Override
        public void setCaption(Spanned caption) {
            this.caption = caption;
        }
    }

    public static class Video extends MessageSendObject implements FileInterface, CaptionInterface {
        private String filePath;
        /**
         * Output file of the conversion; getFilePath and getURI use it only after the state is
         * Done and the file exists.
         */
        private java.io.File dstFilePath;
        private Uri fileURI;
        private String mimeType;
        private boolean sendAsFile;
        private int width;
        private int height;
        private Spanned caption;

        private VideoEditedInfo videoEditedInfo;

        private int duration;
        private VideoConverter.ConvertState convertState;

        /**
         * A random 64-bit value drawn once per instance and fixed for the object's lifetime.
         */
        private final long attachedConvertID;

        public Video(CoreTypes.InputPeer inputPeer) {
            super(inputPeer);
            // Starting at NotStarted means getFilePath and getURI return the source until the
            // state is set to Done.
            convertState = VideoConverter.ConvertState.NotStarted;
            attachedConvertID = HashUtility.randomInt64();
        }

        public void setConvertState(VideoConverter.ConvertState convertState) {
            this.convertState = convertState;
        }

        public long getAttachedConvertID() {
            return attachedConvertID;
        }

        public VideoConverter.ConvertState getConvertState() {
            return convertState;
        }

        public void setDstFilePath(java.io.File dstFilePath) {
            this.dstFilePath = dstFilePath;
        }

        public java.io.File getDstFilePath() {
            return dstFilePath;
        }

        @Override
        public void setFilePath(String s) {
            this.filePath = s;
        }

        @Override
        public String getFilePath() {
            // The converted path is used only when the state is Done, a destination is set and
            // that file exists. If the converted file is gone, this falls back to the source path.
            if (convertState == VideoConverter.ConvertState.Done && null != dstFilePath && dstFilePath.exists()) {
                return dstFilePath.getPath();
            }

            return filePath;
        }

        /**
         * Always the original path, whatever the conversion state.
         */
        public String getSrcFilePath() {
            return filePath;
        }

        @Override
        public Uri getURI() {
            // The same rule as getFilePath, expressed as a file URI for the converted output.
            if (convertState == VideoConverter.ConvertState.Done && null != dstFilePath && dstFilePath.exists()) {
                return Uri.fromFile(dstFilePath);
            }
            return fileURI;
        }

        @Override
        public void setUri(Uri uri) {
            this.fileURI = uri;
        }

        public String getSrcUri() {
            // Requires a non-null fileURI. It returns the path part of the source URI, never the
            // converted file.
            return fileURI.getPath();
        }

        @Override
        public void setSendAsFile(boolean sendAsFile) {
            this.sendAsFile = sendAsFile;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public boolean needCopyToCache() {
            // Returns false only when the state is Done and a destination is set that does not
            // exist on disk. Every other case, including an existing converted file, returns true.
            if (convertState == VideoConverter.ConvertState.Done && null != dstFilePath && !dstFilePath.exists()) {
                return false;
            }
            return true;
        }

        @Override
        public boolean isSendAsFile() {
            return sendAsFile;
        }

        @Override
        public Spanned getCaption() {
            return caption;
        }

        @Override
        public void setCaption(Spanned caption) {
            this.caption = caption;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public VideoEditedInfo getVideoEditedInfo() {
            return videoEditedInfo;
        }

        public void setVideoEditedInfo(VideoEditedInfo videoEditedInfo) {
            this.videoEditedInfo = videoEditedInfo;
        }
    }

    /**
     * Built from either a path or a URI; the other stays null until its setter is called.
     */
    public static class File extends MessageSendObject implements FileInterface, CaptionInterface {
        private String path;
        private Uri uri;
        private boolean sendAsFile;
        private String mimeType;
        private Spanned caption;

        public File(CoreTypes.InputPeer inputPeer, String path, String mimeType) {
            super(inputPeer);
            this.path = path;
            this.mimeType = mimeType;
        }

        public File(CoreTypes.InputPeer inputPeer, Uri uri, String mimeType) {
            super(inputPeer);
            this.uri = uri;
            this.mimeType = mimeType;
        }

        @Override
        public void setCaption(Spanned caption) {
            this.caption = caption;
        }

        @Override
        public void setFilePath(String s) {
            this.path = s;
        }

        @Override
        public String getFilePath() {
            return path;
        }

        @Override
        public Uri getURI() {
            return uri;
        }

        @Override
        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public boolean isSendAsFile() {
            return sendAsFile;
        }

        @Override
        public void setSendAsFile(boolean sendAsFile) {
            this.sendAsFile = sendAsFile;
        }

        @Override
        public Spanned getCaption() {
            return caption;
        }

        @Override
        public String getMimeType() {
            return null;
        }

        @Override
        public boolean needCopyToCache() {
            return true;
        }
    }

    public static class Audio extends MessageSendObject implements FileInterface, CaptionInterface {
        private String title;
        private int duration;
        private String performer;
        private String filePath;
        private Uri fileURI;
        private boolean sendAsFile;
        private Spanned caption;

        public Audio(CoreTypes.InputPeer inputPeer) {
            super(inputPeer);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPerformer(String performer) {
            this.performer = performer;
        }

        @Override
        public void setFilePath(String s) {
            filePath = s;
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        @Override
        public Uri getURI() {
            return fileURI;
        }

        @Override
        public void setUri(Uri uri) {
            this.fileURI = uri;
        }

        @Override
        public boolean isSendAsFile() {
            return sendAsFile;
        }

        @Override
        public void setSendAsFile(boolean sendAsFile) {
            this.sendAsFile = sendAsFile;
        }

        @Override
        public Spanned getCaption() {
            return caption;
        }

        @Override
        public void setCaption(Spanned caption) {
            this.caption = caption;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public String getPerformer() {
            return performer;
        }

        public String getMimeType() {
            // A fixed value, whatever the actual file format.
            return "audio/mp3";
        }

        public boolean needCopyToCache() {
            // Always copied to the cache, like Photo and File.
            return true;
        }
    }
}
