// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The metadata of a media item. */
public class MediaInfo {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence extras;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Integer trackNumber;
    public Integer totalTracks;
    public Integer discNumber;
    public Integer totalDiscs;
    public Integer year;
    public Integer recordingYear;
    public Integer mediaType;
    public Integer rating;
}
