/*
 * Holds an image path and a selection flag, and can travel in an Intent or Bundle as a Parcelable.
 * Two ImageFiles are equal when their paths are equal, whatever their flags. hashCode uses the
 * path alone, so lists and hash sets match files by path.
 */
package com.cynemex.ai44.util.pickvideo.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** An image on the device, identified by its path, and whether the picker has it selected. */
public class ImageFile implements Parcelable {
    private String path;
    private boolean selected;

    public ImageFile(String path) {
        this.path = path;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the path string, then one byte that
     * is nonzero for selected.
     */
    protected ImageFile(Parcel in) {
        path = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageFile && Objects.equals(path, ((ImageFile) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // The boolean is written as a single byte, 1 or 0, which the Parcel constructor turns back
        // into a flag.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ImageFiles, singly or as
     * arrays, from a Parcel.
     */
    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
