/*
 * Builds a programme's title row of type TYPE_TITLE. A null name is stored as an empty string, so
 * getName never returns null.
 */
package app.social.nft.programme.data.model;

/** A programme's title row. */
public class NftProgrammeTitleItem extends NftProgrammeBaseItem {
    private final String name;

    public NftProgrammeTitleItem(int programmeId, String name) {
        super(TYPE_TITLE, programmeId);
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }
}
