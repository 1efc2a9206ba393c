/*
 * Runs one of three callbacks chosen by kind, with holder, helper and listener cast to the types
 * that branch needs.
 */
package app.core;

import com.my.target.q2_2;
import com.my.tracker.campaign.CampaignService;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object holder;
    public final Object helper;
    public final Object listener;

    /**
     * kind comes last in the argument list but selects the branch; the other three arguments must
     * match the casts of that branch.
     */
    public CallbackRunnable(Object holder, Object helper, Object listener, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.helper = helper;
        this.listener = listener;
    }


    public final void run() {
        switch (kind) {
            // Kind 0 reports the query's SQL and the result's items (its bind arguments) to the
            // holder's query callback.
            case 0 -> { ConnectionHolder connection = (ConnectionHolder) holder;
                        SupportSQLiteQuery query = (SupportSQLiteQuery) helper;
                        ArrayResult result = (ArrayResult) listener;
                        // A holder whose callback was never assigned makes onQuery throw
                        // NullPointerException.
                        RoomDatabase.QueryCallback tracker = connection.statement;
                        String sql = query.getSql();
                        ArrayList items = result.items;
                        tracker.onQuery(sql, items); }
            case 1 -> com.my.target.b_2.a((com.my.target.b_2) holder, (q2_2) helper, (String) listener);
            // Every kind other than 0 and 1 lands here.
            default -> CampaignService.a((CampaignService) holder, (String) helper, (Runnable) listener);
        }
    }

}
