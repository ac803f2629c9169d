/*
 * Base wallpaper model with an id and two file paths, plus static converters between the four
 * wallpaper subtypes, the SavedWallpaper protobuf used for local storage and the server's
 * ChatWallpaper.WallPaper message. Saving wraps a subtype-specific protobuf as bytes inside
 * SavedWallpaper and tags it with a numeric constructor. Loading switches on that tag to pick the
 * message to parse and the subtype to build. Both directions must use the same four tag values and
 * copy the same fields, or a stored wallpaper will fail to load or lose settings.
 */
package com.dordador.river.ui.theme.wallpaper;

import com.google.protobuf.ByteString;
import com.dordador.river.ui.theme.wallpaper.type.ColorWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.FileWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ResourceWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ServerWallpaper;

import msg.ChatWallpaper;
import msg.ClientAndroidProtos;

public class WallpaperObject {
    /**
     * Public, and also exposed through getId(); WallpaperData gives its built-in default the id
     * -1.
     */
    public long id;
    private String originalFilePath;
    private String savedFilePath;

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public String getSavedFilePath() {
        return savedFilePath;
    }

    public void setSavedFilePath(String savedFilePath) {
        this.savedFilePath = savedFilePath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Serialises a subtype into SavedWallpaper, and the first matching branch of the instanceof
     * chain wins. Any other object, null included, leaves constructor at 0 and throws
     * IllegalArgumentException. Only subtype-specific fields go into the inner message, while the
     * id and paths go on the outer one.
     */
    public static ClientAndroidProtos.SavedWallpaper parse(WallpaperObject object) throws Exception {
        long constructor = 0;
        ClientAndroidProtos.SavedWallpaper wallpaper;
        long id = 0;
        String originalFile = null;
        String savedFile = null;

        ByteString rawData = null;

        // Each wallpaper type is stored under its own constructor id
        if (object instanceof ColorWallpaper) {
            constructor = 1749172341L;
            ClientAndroidProtos.ColorWallpaper.Builder builder = ClientAndroidProtos.ColorWallpaper.newBuilder();
            builder.setColor((int) ((ColorWallpaper) object).getColor());
            builder.setOpacity(((ColorWallpaper) object).getOpacity());
            builder.setGradientRotation((int) ((ColorWallpaper) object).getGradientRotation());
            builder.setMotion(((ColorWallpaper) object).isMotion());
            builder.setPatternID(((ColorWallpaper) object).getPatternID());
            // Protobuf builder setters reject null, so an absent pattern leaves the field unset,
            // and on load it reads back as the message's default instance rather than null.
            if (((ColorWallpaper) object).getPattern() != null) {
                builder.setPattern(((ColorWallpaper) object).getPattern());
            }
            rawData = builder.build().toByteString();
            id = ((ColorWallpaper) object).getId();
            originalFile = ((ColorWallpaper) object).getOriginalFilePath();
            savedFile = ((ColorWallpaper) object).getSavedFilePath();
        } else if (object instanceof FileWallpaper) {
            constructor = 3125561475L;

            ClientAndroidProtos.FileWallPaper.Builder builder = ClientAndroidProtos.FileWallPaper.newBuilder();
            // A file wallpaper stores only blur and motion in its inner message; its file paths go
            // on the outer message.
            builder.setBlur(((FileWallpaper) object).isBlur());
            builder.setMotion(((FileWallpaper) object).isMotion());

            rawData = builder.build().toByteString();
            id = ((FileWallpaper) object).getId();
            originalFile = ((FileWallpaper) object).getOriginalFilePath();
            savedFile = ((FileWallpaper) object).getSavedFilePath();
        } else if (object instanceof ResourceWallpaper) {
            constructor = 944600252L;

            ClientAndroidProtos.ResourceWallPaper.Builder builder = ClientAndroidProtos.ResourceWallPaper.newBuilder();
            builder.setBlur(((ResourceWallpaper) object).isBlur());
            builder.setResourceID(((ResourceWallpaper) object).getResourceID());
            builder.setMotion(((ResourceWallpaper) object).isMotion());
            builder.setThumbnailResID(((ResourceWallpaper) object).getThumbnailResID());

            rawData = builder.build().toByteString();
            id = ((ResourceWallpaper) object).getId();
            originalFile = ((ResourceWallpaper) object).getOriginalFilePath();
            savedFile = ((ResourceWallpaper) object).getSavedFilePath();
        } else if (object instanceof ServerWallpaper) {
            constructor = 868424909L;

            ClientAndroidProtos.ServerWallpaper.Builder builder = ClientAndroidProtos.ServerWallpaper.newBuilder();
            builder.setBlur(((ServerWallpaper) object).isBlur());
            builder.setMotion(((ServerWallpaper) object).isMotion());
            builder.setWallpaper(((ServerWallpaper) object).getWallpaper());

            rawData = builder.build().toByteString();
            id = ((ServerWallpaper) object).getId();
            originalFile = ((ServerWallpaper) object).getOriginalFilePath();
            savedFile = ((ServerWallpaper) object).getSavedFilePath();
        }

        // Both values stay unset only when no branch matched, so this test catches any unsupported
        // type.
        if (constructor == 0 || rawData == null) {
            throw new IllegalArgumentException("invalid wallpaper object!");
        }

        ClientAndroidProtos.SavedWallpaper.Builder builder = ClientAndroidProtos.SavedWallpaper.newBuilder();
        builder.setConstructor(constructor);
        builder.setData(rawData);
        builder.setID(id);

        // Null or empty paths are left unset, and reading an unset string field gives an empty
        // string, so a null path comes back as "" after a round trip.
        if (originalFile != null && !originalFile.isEmpty()) {
            builder.setOriginalFilePath(originalFile);
        }

        if (savedFile != null && !savedFile.isEmpty()) {
            builder.setSavedFilePath(savedFile);
        }

        wallpaper = builder.build();

        return wallpaper;
    }

    /**
     * Converts a server wallpaper message. A document with a non-zero ID makes a ServerWallpaper,
     * a non-zero background colour otherwise makes a ColorWallpaper, and with neither the result
     * is null, so callers must check it. Neither branch sets the paths.
     */
    public static WallpaperObject parse(ChatWallpaper.WallPaper mockup) {
        WallpaperObject wallpaperObject = null;
        if (mockup.getDocument() != null && mockup.getDocument().getID() != 0) {
            ServerWallpaper objectType = new ServerWallpaper();
            wallpaperObject = objectType;

            objectType.setId(mockup.getID());
            // Blur and motion are copied out as fields, while setWallpaper keeps the whole
            // message, which parse(WallpaperObject) later serialises inside the ServerWallpaper
            // message.
            objectType.setBlur(mockup.getSettings().getBlur());
            objectType.setMotion(mockup.getSettings().getMotion());
            objectType.setWallpaper(mockup);
        } else if (mockup.getSettings() != null && mockup.getSettings().getBackgroundColour() != 0) {
            ColorWallpaper objectType = new ColorWallpaper();
            wallpaperObject = objectType;

            objectType.setId(mockup.getID());
            objectType.setColor(mockup.getSettings().getBackgroundColour());
            objectType.setMotion(mockup.getSettings().getMotion());
            objectType.setPattern(mockup);
            objectType.setOpacity(mockup.getSettings().getOpacity());
            // This branch runs only when the first test failed, so a document present here has ID
            // 0 and patternID becomes 0.
            objectType.setPatternID(mockup.getDocument().getID());
            objectType.setGradientRotation(mockup.getSettings().getRotation());
        }

        return wallpaperObject;
    }

    /**
     * Rebuilds a subtype from a SavedWallpaper by matching its constructor tag to the values that
     * parse(WallpaperObject) writes. An unknown tag throws IllegalArgumentException and corrupt
     * inner bytes make parseFrom throw; WallpaperData's constructor catches both and uses the
     * default wallpaper instead.
     */
    public static WallpaperObject parse(ClientAndroidProtos.SavedWallpaper wallpaper) throws Exception {
        if (wallpaper.getConstructor() == 1749172341L) {
            // The inner bytes are parsed with the message type the tag names, so a tag that
            // doesn't match the writer may throw or misread the fields.
            ClientAndroidProtos.ColorWallpaper colorWallpaper = ClientAndroidProtos.ColorWallpaper.parseFrom(wallpaper.getData());
            ColorWallpaper objectType = new ColorWallpaper();
            objectType.setGradientRotation(colorWallpaper.getGradientRotation());
            objectType.setPatternID(colorWallpaper.getPatternID());
            objectType.setPattern(colorWallpaper.getPattern());
            objectType.setOpacity(colorWallpaper.getOpacity());
            objectType.setMotion(colorWallpaper.getMotion());
            objectType.setColor(colorWallpaper.getColor());

            // For every subtype the id and paths come from the outer message, where the writer put
            // them.
            objectType.setOriginalFilePath(wallpaper.getOriginalFilePath());
            objectType.setSavedFilePath(wallpaper.getSavedFilePath());
            objectType.setId(wallpaper.getID());

            return objectType;
        } else if (wallpaper.getConstructor() == 3125561475L) {
            ClientAndroidProtos.FileWallPaper fileWallPaper = ClientAndroidProtos.FileWallPaper.parseFrom(wallpaper.getData());
            FileWallpaper objectType = new FileWallpaper();
            objectType.setBlur(fileWallPaper.getBlur());
            objectType.setMotion(fileWallPaper.getMotion());

            objectType.setOriginalFilePath(wallpaper.getOriginalFilePath());
            objectType.setSavedFilePath(wallpaper.getSavedFilePath());
            objectType.setId(wallpaper.getID());

            return objectType;
        } else if (wallpaper.getConstructor() == 944600252L) {
            ClientAndroidProtos.ResourceWallPaper resourceWallPaper = ClientAndroidProtos.ResourceWallPaper.parseFrom(wallpaper.getData());
            ResourceWallpaper objectType = new ResourceWallpaper();
            objectType.setBlur(resourceWallPaper.getBlur());
            objectType.setMotion(resourceWallPaper.getMotion());
            objectType.setResourceID(resourceWallPaper.getResourceID());
            objectType.setThumbnailResID(resourceWallPaper.getThumbnailResID());

            objectType.setOriginalFilePath(wallpaper.getOriginalFilePath());
            objectType.setSavedFilePath(wallpaper.getSavedFilePath());
            objectType.setId(wallpaper.getID());

            return objectType;
        } else if (wallpaper.getConstructor() == 868424909L) {
            // The stored server message is restored whole, so a reloaded ServerWallpaper keeps the
            // content it was saved with.
            ClientAndroidProtos.ServerWallpaper serverWallpaper = ClientAndroidProtos.ServerWallpaper.parseFrom(wallpaper.getData());
            ServerWallpaper objectType = new ServerWallpaper();
            objectType.setWallpaper(serverWallpaper.getWallpaper());
            objectType.setMotion(serverWallpaper.getMotion());
            objectType.setBlur(serverWallpaper.getBlur());

            objectType.setOriginalFilePath(wallpaper.getOriginalFilePath());
            objectType.setSavedFilePath(wallpaper.getSavedFilePath());
            objectType.setId(wallpaper.getID());

            return objectType;
        } else {
            throw new IllegalArgumentException("unknown constructor");
        }
    }
}
