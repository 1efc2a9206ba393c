/*
 * Binds upcoming episodes into RecyclerView rows. Each row shows an image, an overview and a
 * formatted release date, and a click on the row root hands the holder, item and context to a
 * listener. The list lives in the public items field, which this class never fills itself, and a
 * null list shows zero rows. Rows are recycled, so the overview and date texts are set on every
 * bind.
 */
package app.upcoming;

import app.main.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.upcoming.Upcoming;

import app.databinding.EpisodeItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.UpcomingClickListener;

import o7.l_2;

import client.ApiClient;

public final class UpcomingAdapter extends RecyclerView.Adapter {

    public List<Upcoming> items;
    public ApiClient apiClient;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                       final int position) {
        final UpcomingViewHolder upcomingHolder = (UpcomingViewHolder) holder;
        final Upcoming item = items.get(position);

        // Only right-to-left locales change the title label background; other locales keep the
        // layout's own drawable.
        if (AppUtils.isRtl(Locale.getDefault())) {
            upcomingHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final Context context =
                upcomingHolder.binding.episodeImage.getContext();

        com.bumptech.glide.c_2.f(context)
                .i()
                .N(item.getImageUrl())
                .k()
                .i(l_2.a)
                .Q(com.bumptech.glide.b_2.d())
                .L(upcomingHolder.binding.episodeImage);

        upcomingHolder.binding.overviewText.setText(item.getOverview());

        // A null or blank release date skips parsing and shows no date.
        if (item.getReleaseDate() != null && !item.getReleaseDate().trim().isEmpty()) {
            final SimpleDateFormat inputFormat =
                    new SimpleDateFormat("yyyy-MM-dd");

            final SimpleDateFormat outputFormat =
                    new SimpleDateFormat("yyyy.MM.dd");

            try {
                final Date date = inputFormat.parse(item.getReleaseDate());

                // The yyyy-MM-dd value is rewritten in yyyy.MM.dd form and prefixed with the word
                // Lançamento and a space.
                final String d = "Lan\u00e7amento " +
                        outputFormat.format(date);

                upcomingHolder.binding.dateText.setText(d);
            } catch (final ParseException e) {
                // On a parse failure the date text is cleared so a recycled row keeps no earlier
                // date, and the stack trace is turned into a single string for the log call.
                upcomingHolder.binding.dateText.setText("");
                final Object[] params = {Arrays.toString(e.getStackTrace())};
                ss.a_2.a.a("%s", params);
            }
        } else {
            upcomingHolder.binding.dateText.setText("");
        }

        upcomingHolder.binding.rootLayout.setOnClickListener(
                new UpcomingClickListener(upcomingHolder, item, context, 5));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                         final int viewType) {
        // The view is not attached to the parent here because RecyclerView adds row views itself.
        final EpisodeItemBinding binding =
                (EpisodeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_upcoming, parent,
                        false, null);
        return new UpcomingViewHolder(binding);
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE;
        public final EpisodeItemBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public UpcomingViewHolder(final EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
