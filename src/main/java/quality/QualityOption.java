package quality;

/**
 * One playable quality of a link, as a host resolver found it: its label and its address.
 */
public class QualityOption {

    public String label;

    public String url;

    @Override
    public String toString() {
        return label;
    }
}
