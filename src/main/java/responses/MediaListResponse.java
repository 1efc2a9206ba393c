package responses;

import model.ListResponse;

/**
 * A page of titles, as the paged lists read it (the list answer under the name they use).
 */
public class MediaListResponse extends ListResponse {
}
