package checksum;

/**
 * Works out a finished download's checksums; its error callbacks (c_2 kind 7 for MD5,
 * MultiCallback kind 14 for SHA-256) log the failure and move the state to CALCULATED.
 */
public class ChecksumCalculator {
    public final ChecksumInfo state = new ChecksumInfo();
}
