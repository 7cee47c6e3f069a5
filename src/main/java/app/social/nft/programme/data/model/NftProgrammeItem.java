/*
 * Holds one programme's id, name and series list, each set once in the constructor. The list
 * reference is stored as passed, so later changes its owner makes to it show through
 * getNftProgrammeSeriesList.
 */
package app.social.nft.programme.data.model;

import java.util.List;

/** A whole programme: its id, name and the series shown of it. */
public class NftProgrammeItem {
    private final int programmeId;
    private final String name;
    private final List<NftProgrammeSeries> nftProgrammeSeriesList;

    public NftProgrammeItem(int programmeId, String name, List<NftProgrammeSeries> nftProgrammeSeriesList) {
        this.programmeId = programmeId;
        this.name = name;
        this.nftProgrammeSeriesList = nftProgrammeSeriesList;
    }

    public int getProgrammeId() {
        return programmeId;
    }

    public String getName() {
        return name;
    }

    public List<NftProgrammeSeries> getNftProgrammeSeriesList() {
        return nftProgrammeSeriesList;
    }
}
