package app.social.nft.programme.data.model;

/**
 * A programme's expand button: state 2 idle (more series to load), 1 loading, 3 hidden (no
 * more); position is where the next page of series starts.
 */
public class NftProgrammeExpandItem extends NftProgrammeBaseItem {
    private int state;
    private int position;

    public NftProgrammeExpandItem(int programmeId, int state, int position) {
        super(TYPE_EXPAND, programmeId);
        this.state = state;
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
