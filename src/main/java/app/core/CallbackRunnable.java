package app.core;

import com.my.target.q2_2;
import com.my.tracker.campaign.CampaignService;

import sql.SqlQuery;

import java.util.ArrayList;

/**
 * kind picks the branch, and the expected types of holder, helper and listener change with it.
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object holder;
    public final Object helper;
    public final Object listener;

    public CallbackRunnable(Object holder, Object helper, Object listener, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.helper = helper;
        this.listener = listener;
    }


    public final void run() {
        switch (kind) {
            // Kind 0 reads the query's SQL and the result's items, then ends the pending operation
            // on the holder's tracker.
            case 0 -> { ConnectionHolder connection = (ConnectionHolder) holder;
                        SqlQuery query = (SqlQuery) helper;
                        ArrayResult result = (ArrayResult) listener;
                        Database.ConnectionTracker tracker = connection.statement;
                        query.getSql();
                        ArrayList items = result.items;
                        tracker.finishOperation(); }
            case 1 -> com.my.target.b_2.a((com.my.target.b_2) holder, (q2_2) helper, (String) listener);
            // Covers kind 2 and every higher kind.
            default -> CampaignService.a((CampaignService) holder, (String) helper, (Runnable) listener);
        }
    }

}
