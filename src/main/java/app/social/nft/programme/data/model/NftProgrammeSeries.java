/*
 * Turns one gateway series into a list row of type TYPE_SERIES, copying every field once at
 * construction into final fields. orEmpty turns null strings into empty ones, and a null item list
 * becomes an empty list. So the string getters and getItems never return null.
 */
package app.social.nft.programme.data.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One series of a programme: its name, artist, how many kinds it has, its first items and its page. */
public class NftProgrammeSeries extends NftProgrammeBaseItem {
    private final String seriesId;
    private final String name;
    private final String artistName;
    private final int typeTotalCount;
    private final List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> items;
    private final String pageLink;
    private final int indexInProgramme;
    private final int position;
    private final String vid;

    /** The gateway's series, the indexInProgramme-th of its programme. */
    public NftProgrammeSeries(int programmeId, Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery series, int indexInProgramme) {
        super(TYPE_SERIES, programmeId);
        this.seriesId = orEmpty(series.seriesId);
        this.name = orEmpty(series.seriesName);
        this.artistName = orEmpty(series.artistName);
        // The count of kinds in the series as the gateway reports it, not the size of items.
        this.typeTotalCount = series.total;
        // A null item list becomes Collections.emptyList(), which rejects changes. Otherwise the
        // items are copied into a new ArrayList, so later changes to the gateway's list do not
        // reach this row.
        this.items = series.nftGalleryItems == null
                ? Collections.<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem>emptyList()
                : new ArrayList<>(series.nftGalleryItems);
        this.pageLink = orEmpty(series.pageLink);
        // Comes from the caller, unlike position, which the gateway supplies. The two can differ.
        this.indexInProgramme = indexInProgramme;
        this.position = series.position;
        this.vid = orEmpty(series._vid);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getArtistName() {
        return artistName;
    }

    public int getTypeTotalCount() {
        return typeTotalCount;
    }

    public List<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem> getItems() {
        return items;
    }

    public String getPageLink() {
        return pageLink;
    }

    public int getIndexInProgramme() {
        return indexInProgramme;
    }

    /** The series' place in its programme as the gateway counts it (the next page starts after it). */
    public int getPosition() {
        return position;
    }

    public String getVid() {
        return vid;
    }
}
