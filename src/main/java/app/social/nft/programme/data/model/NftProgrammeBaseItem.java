package app.social.nft.programme.data.model;

/**
 * One row of the NFT programme list: a programme's title, one of its series, or its expand
 * button. The type picks the row's holder.
 */
public abstract class NftProgrammeBaseItem {
    public static final int TYPE_TITLE = 4352;
    public static final int TYPE_SERIES = 4353;
    public static final int TYPE_EXPAND = 4354;

    private final int type;
    private final int programmeId;

    protected NftProgrammeBaseItem(int type, int programmeId) {
        this.type = type;
        this.programmeId = programmeId;
    }

    public int getType() {
        return type;
    }

    public int getProgrammeId() {
        return programmeId;
    }
}
