package checksum;

/**
 * The state of a finished download's checksum calculation (MD5 and SHA-256), as its screen shows
 * it. A failed calculation still ends CALCULATED; the failure only shows in the log.
 */
public class ChecksumInfo {

    public enum Status {
        CALCULATING,
        CALCULATED
    }

    public Status status;

    public void update(Status status) {
        this.status = status;
    }
}
