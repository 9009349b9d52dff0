/*
 * Mutable state object that travels between screens as a Parcelable. DrawingViewModel reads its
 * request fields to build the server call and creates a fresh instance for each returned image.
 * The Parcel constructor and writeToParcel walk the seventeen fields in one fixed order. Adding or
 * moving a field in only one of them shifts every later read and corrupts the bean.
 */
package com.cynemex.ai44.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One drawing: the request the drawing screens fill in, and the finished image that is stored as a
 * record (keyed by its time).
 */
public class DrawBean implements Parcelable {
    /**
     * The prompt, or for the text-texture type the text itself. DrawingViewModel copies it into
     * each result.
     */
    private String content;
    /**
     * Sent as content2 only on the single-reference path.
     */
    private String content2;
    private String widthBHeight;
    private int width;
    private int height;
    /**
     * Requested image count. The request raises 0 or a negative value to 1, and each result bean
     * stores 1.
     */
    private int count;
    /**
     * Before a request this is the local reference image. In a result it is the absolute path of
     * the saved PNG.
     */
    private String imagePath;
    /**
     * The second image of the two-reference path, uploaded after imagePath.
     */
    private String imagePath2;
    /**
     * Set on results to the server URL the image was downloaded from.
     */
    private String imageUrl;
    private float degree;
    private String ref_mode;
    /**
     * Chooses the request branch in DrawingViewModel. A null value is sent as the text-to-image
     * type.
     */
    private String interfaceType;
    private String style;
    /**
     * Sent as alpha only for the text-texture type.
     */
    private boolean mFlagAlphaChannel;
    private String title;
    private int type;
    /**
     * Millisecond timestamp. DrawingViewModel gives each result of one call a distinct value.
     */
    private long time;

    public DrawBean() {
    }

    protected DrawBean(Parcel in) {
        content = in.readString();
        content2 = in.readString();
        widthBHeight = in.readString();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        imagePath = in.readString();
        imagePath2 = in.readString();
        imageUrl = in.readString();
        degree = in.readFloat();
        ref_mode = in.readString();
        interfaceType = in.readString();
        style = in.readString();
        // The boolean travels as one byte, where nonzero means true, matching the 1 or 0 written
        // in writeToParcel.
        mFlagAlphaChannel = in.readByte() != 0;
        title = in.readString();
        type = in.readInt();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(content2);
        dest.writeString(widthBHeight);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeString(imagePath);
        dest.writeString(imagePath2);
        dest.writeString(imageUrl);
        dest.writeFloat(degree);
        dest.writeString(ref_mode);
        dest.writeString(interfaceType);
        dest.writeString(style);
        dest.writeByte((byte) (mFlagAlphaChannel ? 1 : 0));
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild beans from a Parcel, and newArray serves
     * typed arrays.
     */
    public static final Creator<DrawBean> CREATOR = new Creator<DrawBean>() {
        @Override
        public DrawBean createFromParcel(Parcel in) {
            return new DrawBean(in);
        }

        @Override
        public DrawBean[] newArray(int size) {
            return new DrawBean[size];
        }
    };

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContent2() { return content2; }
    public void setContent2(String content2) { this.content2 = content2; }
    public String getWidthBHeight() { return widthBHeight; }
    public void setWidthBHeight(String widthBHeight) { this.widthBHeight = widthBHeight; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getImagePath2() { return imagePath2; }
    public void setImagePath2(String imagePath2) { this.imagePath2 = imagePath2; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public float getDegree() { return degree; }
    public void setDegree(float degree) { this.degree = degree; }
    public String getRef_mode() { return ref_mode; }
    public void setRef_mode(String ref_mode) { this.ref_mode = ref_mode; }
    public String getInterfaceType() { return interfaceType; }
    public void setInterfaceType(String interfaceType) { this.interfaceType = interfaceType; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public boolean ismFlagAlphaChannel() { return mFlagAlphaChannel; }
    public void setmFlagAlphaChannel(boolean mFlagAlphaChannel) { this.mFlagAlphaChannel = mFlagAlphaChannel; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
