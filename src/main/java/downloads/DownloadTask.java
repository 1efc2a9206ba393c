/*
 * Runs on the engine's task pool, with one task for each running download. run reads the record
 * and its first piece, marks both running, requests the file (from piece.curBytes when resuming)
 * and streams the body into it, saving progress as it goes. stop may be called from another
 * thread, and the loop notices it only between reads. On every path the finally block saves the
 * piece and record if the download is still stored, then calls engine.onTaskEnded.
 */
package downloads;

import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.valsavex.ui.downloadmanager.core.storage.dao.DownloadDao;

import events.DownloadStateEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

/**
 * Fetches one download into its file over HTTP, going on from the bytes already written when the
 * server takes a range, and keeps the download's status and progress in the database.
 */
public final class DownloadTask implements Runnable {

    /** How often the progress is written while bytes come in. */
    public static final long PROGRESS_INTERVAL_MS = 200;

    public final DownloadController engine;
    public final UUID id;
    /** Set to stop the task; the state it ends in, and the download's status then. */
    public volatile DownloadStateEvent.State stopState;
    public volatile int stopStatus;

    public DownloadTask(DownloadController engine, UUID id) {
        this.engine = engine;
        this.id = id;
    }

    public void stop(DownloadStateEvent.State state, int statusCode) {
        // stopStatus is written first: both fields are volatile, so once the run loop sees
        // stopState set, it also reads this status.
        stopStatus = statusCode;
        stopState = state;
    }

    @Override
    public void run() {
        DownloadDao dao = engine.db.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        if (info == null) {
            // A record deleted before the task began ends the task at once as stopped.
            engine.onTaskEnded(id, DownloadStateEvent.State.STOPPED);
            return;
        }
        List<DownloadPiece> pieces = dao.getPiecesById(id);
        // Only the first piece is used; a download with no stored piece starts from a fresh one at
        // zero bytes.
        DownloadPiece piece = pieces.isEmpty() ? new DownloadPiece(id, 0) : pieces.get(0);
        DownloadStateEvent.State end = DownloadStateEvent.State.FINISHED;
        HttpURLConnection connection = null;
        try {
            info.statusCode = DownloadInfo.STATUS_RUNNING;
            info.statusMsg = null;
            piece.statusCode = DownloadInfo.STATUS_RUNNING;
            dao.updateInfo(info);
            File file = DownloadUtils.fileOf(info);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            // Resumes only when the file's length matches the saved progress. For example,
            // curBytes 5000 with a 5000-byte file asks for bytes 5000 onward, while a 4000-byte
            // file or no file starts from 0.
            long start = file.exists() && piece.curBytes > 0 && piece.curBytes == file.length() ? piece.curBytes : 0;
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            if (info.referer != null) {
                connection.setRequestProperty("Referer", info.referer);
            }
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                info.statusCode = code;
                info.statusMsg = connection.getResponseMessage();
                piece.statusCode = code;
                // The return still runs the finally block, so the HTTP code and message are saved
                // as the status and the engine is told the task ended.
                return;
            }
            // A server that ignores the Range header and answers 200 sends the whole file, so
            // start is reset and the file is overwritten rather than appended to.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && start > 0;
            if (!append) {
                start = 0;
            }
            long length = connection.getContentLengthLong();
            // Content-Length counts only what this response sends: resuming at 1000 with 4000
            // bytes left gives 5000, and an unknown length gives -1 until the end.
            info.totalBytes = length < 0 ? -1 : start + length;
            piece.size = info.totalBytes;
            if (info.mimeType == null) {
                String type = connection.getContentType();
                info.mimeType = type != null ? type.split(";")[0].trim() : DownloadUtils.mimeTypeOf(info.fileName);
            }
            dao.updateInfo(info);
            long written = start;
            long lastUpdate = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The stop is checked after each read, so the chunk just read when a stop
                    // arrives is not written and curBytes stays equal to the bytes on disk.
                    if (stopState != null) {
                        end = stopState;
                        break;
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    long now = System.currentTimeMillis();
                    // Progress is saved and the listeners are told at most once per interval; the
                    // first chunk always passes, since lastUpdate starts at 0.
                    if (now - lastUpdate >= PROGRESS_INTERVAL_MS) {
                        lastUpdate = now;
                        piece.curBytes = written;
                        dao.updatePiece(piece);
                        engine.notifyUpdate();
                    }
                }
            }
            piece.curBytes = written;
            if (end == DownloadStateEvent.State.FINISHED) {
                // When no length was known, the bytes written become the size once the body is
                // complete.
                if (info.totalBytes < 0) {
                    info.totalBytes = written;
                    piece.size = written;
                }
                info.statusCode = DownloadInfo.STATUS_SUCCESS;
                piece.statusCode = DownloadInfo.STATUS_SUCCESS;
            } else {
                info.statusCode = stopStatus;
                piece.statusCode = info.statusCode;
            }
        } catch (IOException e) {
            // A network failure waits for a retry when the download allows it.
            info.statusCode = info.retry ? DownloadInfo.STATUS_WAITING_TO_RETRY : DownloadInfo.STATUS_UNKNOWN_ERROR;
            info.statusMsg = e.toString();
            piece.statusCode = info.statusCode;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (dao.getInfoById(id) != null) {
                dao.updatePiece(piece);
                dao.updateInfo(info);
            }
            // This call is reached on every path, including an IOException, so the engine always
            // learns that the task has ended.
            engine.onTaskEnded(id, end);
        }
    }
}
