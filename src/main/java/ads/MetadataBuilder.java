/*
 * Mutable holder of media metadata fields, starting empty or as a copy of a MediaInfo, with every
 * field public for direct assignment.
 */
package ads;

public final class MetadataBuilder {
    public CharSequence albumArtist;
    public CharSequence albumTitle;
    public byte[] artworkData;
    public Integer artworkDataType;
    public CharSequence artist;
    public CharSequence description;
    public CharSequence displayTitle;
    public CharSequence extras;
    public Integer discNumber;
    public Integer mediaType;
    public Integer rating;
    public Integer recordingYear;
    public Integer totalDiscs;
    public Integer totalTracks;
    public CharSequence title;
    public Integer trackNumber;
    public Integer year;
    public CharSequence subtitle;

    public MetadataBuilder() {
    }

    /**
     * Copies references only, so the artwork byte array is shared with the source MediaInfo until
     * setArtwork replaces it.
     */
    public MetadataBuilder(MediaInfo metadata) {
        this.title = metadata.title;
        this.artist = metadata.artist;
        this.albumTitle = metadata.albumTitle;
        this.albumArtist = metadata.albumArtist;
        this.displayTitle = metadata.displayTitle;
        this.artworkData = metadata.artworkData;
        this.artworkDataType = metadata.artworkDataType;
        this.trackNumber = metadata.trackNumber;
        this.totalTracks = metadata.totalTracks;
        this.discNumber = metadata.discNumber;
        this.totalDiscs = metadata.totalDiscs;
        this.year = metadata.year;
        this.recordingYear = metadata.recordingYear;
        this.mediaType = metadata.mediaType;
        this.rating = metadata.rating;
        this.subtitle = metadata.subtitle;
        this.description = metadata.description;
        this.extras = metadata.extras;
    }

    public final MetadataBuilder setArtwork(byte[] artworkData, int artworkDataType) {
        // Replaces stored artwork when there is none, the new type is 3, or the stored type is not
        // 3: stored type-3 artwork survives a call with type 0, but type-0 artwork is replaced by
        // type 5. The input is cloned, so later edits to the caller's array do not leak in.
        if (this.artworkData == null || ObjectUtil.areEqual(Integer.valueOf(artworkDataType), 3) || !ObjectUtil.areEqual(this.artworkDataType, 3)) {
            this.artworkData = artworkData.clone();
            this.artworkDataType = Integer.valueOf(artworkDataType);
        }
        return this;
    }
}
