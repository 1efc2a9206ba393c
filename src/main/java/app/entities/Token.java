package app.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A browser User-Agent the download manager can send (the "token" table of its database); the
 * built-in ones can't be removed.
 */
@Entity(tableName = "token")
public class Token {

    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String userAgent;
    public boolean builtIn;

    public Token(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    @Ignore
    public Token(@NonNull String userAgent, boolean builtIn) {
        this.userAgent = userAgent;
        this.builtIn = builtIn;
    }
}
