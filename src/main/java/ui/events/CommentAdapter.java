/*
 * Shows a list of comments in a RecyclerView, binding author name, text and avatar, plus a
 * relative "time ago" label computed from each comment's UTC timestamp. setData supplies the list
 * together with the context and repositories, then redraws every row. Binding uses the stored
 * context, so setData must run before rows are bound. Each row's more-options button gets an
 * ItemClickListener with action 0, which reads this adapter's repository to decide whether delete
 * is offered. CommentDeleteCallback later reads the adapter's context and deleteListener.
 */
package ui.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentItemBindingBase;

import com.valsavex.R;

import comments.Comment;

import app.managers.AdConfigProvider;

import app.data.repo.MediaRepository;

import imagecache.PlaceholderImage;

import images.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import logging.AppLogger;

public final class CommentAdapter extends RecyclerView.Adapter {

    /**
     * ItemClickListener action 0 asks this for the current user's id and compares it with each
     * comment's author id.
     */
    public AdConfigProvider repository;
    public MediaRepository callback;
    public Context context;
    public List<Comment> comments;
    /**
     * Called by CommentDeleteCallback after a successful delete; it may stay null, and callers
     * check for that.
     */
    public OnDeleteListener deleteListener;

    /**
     * Stores the given list reference as is and rebinds all rows, so later edits to that list show
     * up only after another notify call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Comment> comments, Context context, AdConfigProvider repository, MediaRepository callback) {
        this.comments = comments;
        this.context = context;
        this.repository = repository;
        this.callback = callback;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setData has run, the list is null and the adapter reports zero rows instead of
        // failing.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CommentItemBindingBase binding = (CommentItemBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_comment, parent, false, null);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        Comment model = comments.get(position);

        commentViewHolder.binding.nameText.setText(model.getUserName());
        commentViewHolder.binding.contentText.setText(model.getComment());
        // The raw timestamp shown here is overwritten below by the relative label, or by an empty
        // string if parsing fails.
        commentViewHolder.binding.timeText.setText(model.getCreatedAt());

        ImageLoader.with(context).asBitmap().load(model.getAvatar()).applyCrop().cacheStrategy(PlaceholderImage.DEFAULT).into(commentViewHolder.binding.avatarImage);
        TextView timeText = commentViewHolder.binding.timeText;
        Date now = Calendar.getInstance().getTime();
        String timeAgo;
        try {
            // Expects timestamps such as 2020-01-02T03:04:05.678Z with a literal Z; the zone is
            // set to UTC so the parsed instant does not shift with the device zone.
            SimpleDateFormat createdFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            createdFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = createdFormat.parse(model.getCreatedAt());
            // elapsed seconds
            long elapsed = (now.getTime() - date.getTime()) / 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int postedMonth = calendar.get(Calendar.MONTH);
            calendar.setTime(now);
            int month = Integer.parseInt(new SimpleDateFormat("MM").format(date));
            long seconds = elapsed;
            // Thresholds, in seconds: 15, one minute, one hour, one day, 7 days, 28 days and 365
            // days. The first one that is greater than the elapsed time picks the unit.
            if (seconds < 15L) {
                timeAgo = context.getResources().getString(R.string.lbl_justnow);
            } else if (seconds < 60L) {
                timeAgo = seconds + " " + context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (seconds < 3600L) {
                // Integer division: 90 s gives 1 and the singular label, 150 s gives 2 and the
                // plural label.
                long minutes = seconds / 60L;
                timeAgo = minutes == 1L ? minutes + " " + context.getResources().getString(R.string.lbl_min_ago)
                        : minutes + " " + context.getResources().getString(R.string.lbl_mins_ago);
            } else if (seconds < 86400L) {
                // For example, 7,300 s gives 2 hours; anything from 3,600 to 7,199 s gives 1 and
                // the singular label.
                long hours = seconds / 3600L;
                System.out.println("hey temp3:" + hours);
                timeAgo = hours == 1L ? hours + " " + context.getResources().getString(R.string.lbl_hr_ago)
                        : hours + " " + context.getResources().getString(R.string.lbl_hrs_ago);
            } else if (seconds < 604800L) {
                // 172,800 s gives 2 days; a full week or more moves on to the week branch.
                long days = seconds / 86400L;
                timeAgo = days == 1L ? days + " " + context.getResources().getString(R.string.lbl_day_ago)
                        : days + " " + context.getResources().getString(R.string.lbl_days_ago);
            } else if (seconds < 2419200L) {
                // This window covers 7 to 28 days, so the quotient is 1 to 3; for example,
                // 1,300,000 s gives 2 weeks.
                long weeks = seconds / 604800L;
                if (weeks <= 4L) {
                    timeAgo = weeks < 1L ? context.getResources().getString(R.string.lbl_lstweek_ago)
                            : weeks + " " + context.getResources().getString(R.string.lbl_week_ago);
                } else {
                    int months = month - postedMonth;
                    AppLogger.logger.log(String.valueOf(months));
                    timeAgo = months + " " + context.getResources().getString(R.string.lbl_month_ago);
                }
            } else if (seconds < 31536000L) {
                // A month is counted as 30 days (2,592,000 s), with a floor of 1: 3,000,000 s
                // gives 1 and the one-month label, and 5,184,000 s gives 2.
                long months = Math.max(1L, seconds / 2592000L);
                System.out.println("hey temp2:" + months);
                if (months <= 12L) {
                    timeAgo = months == 1L ? context.getResources().getString(R.string.lbl_onemonth_ago)
                            : months + " " + context.getResources().getString(R.string.lbl_month_ago);
                } else {
                    timeAgo = "";
                }
            } else if (seconds > 31536000L) {
                // A year is counted as 360 days here: 40,000,000 s gives 1 and the one-year label,
                // and 70,000,000 s gives 2.
                long years = seconds / 31104000L;
                System.out.println("hey temp8:" + years);
                timeAgo = years == 1L ? context.getResources().getString(R.string.lbl_oneyear_ago)
                        : years + " " + context.getResources().getString(R.string.lbl_year_ago);
            } else {
                timeAgo = "";
            }
        } catch (Exception e) {
            // Any failure, including a parse error or a null createdAt, leaves the time label
            // empty rather than crashing the bind.
            e.printStackTrace();
            timeAgo = "";
        }
        timeText.setText(timeAgo);
        // Action 0 gets both the holder and the comment, so the popup can check the author and
        // reach this adapter through getAdapter().
        commentViewHolder.binding.moreOptionsButton.setOnClickListener(new ItemClickListener(commentViewHolder, model, 0));
    }

    public interface OnDeleteListener {
        void onDeleted();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without findViewById; the
     * click handlers reach the outer adapter through this holder.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final CommentItemBindingBase binding;

        public CommentViewHolder(CommentItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter this holder was created by
        public CommentAdapter getAdapter() {
            return CommentAdapter.this;
        }
    }
}
