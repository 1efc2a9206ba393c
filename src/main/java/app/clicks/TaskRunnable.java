/*
 * Runs one of two static calls chosen by type code on a stored owner, slot and context. Type 0
 * calls through b_2, and any other type casts the owner to f_2, which must then be its actual
 * class.
 */
package app.clicks;

import android.content.Context;

import com.my.target.l3_2;

public final class TaskRunnable implements Runnable {
    // Selects which task this runnable performs
    public final int type;
    public final com.my.target.b_2 owner;
    public final l3_2 adSlot;
    public final Context context;
    public TaskRunnable(com.my.target.b_2 owner, l3_2 adSlot, Context context, int type){
        this.type = type;
        this.owner = owner;
        this.adSlot = adSlot;
        this.context = context;
    }
    @Override
    public final void run() {
        switch (type){
            case 0:
                com.my.target.b_2.b(owner, adSlot, context);
                break;
            default:
                com.my.target.f_2.d((com.my.target.f_2) owner, adSlot, context);
                break;
        }
    }
}
