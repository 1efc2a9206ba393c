/*
 * Shows a list of plans as cards in a RecyclerView. setItems swaps in the list and redraws.
 * onCreateViewHolder inflates one card binding per row. onBindViewHolder fills in the name, price
 * and description, and attaches a click handler that receives the row's holder, context and plan.
 */
package app.plans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.plans.Plan;

import app.databinding.PlanCardBinding;

import java.util.List;

import app.ui.listeners.ActionClickListener;

import client.ApiClient;

public final class PlansAdapter extends RecyclerView.Adapter {
  public List<Plan> items;
  public ApiClient listener;

  /**
   * Stores the given list itself, not a copy, so later edits to it appear only after another
   * notify call. Every row is rebound because the new list may share nothing with the old one.
   */
  @SuppressLint("NotifyDataSetChanged")
  public final void setItems(final List<Plan> items, final ApiClient listener) {
    this.items = items;
    this.listener = listener;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      final int viewType) {

    final PlanCardBinding binding =
            (PlanCardBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plans,
                    parent, false, null);

    return new PlanViewHolder(binding);
  }

  @Override
  public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
      final int position) {
    final PlanViewHolder planHolder = (PlanViewHolder) holder;
    final Plan item = items.get(position);

    final Context context = planHolder.binding.cardView.getContext();

    planHolder.binding.nameText.setText(item.getName());

    // Price and currency are joined by one space, so a price of 9.99 with currency USD reads "9.99
    // USD".
    final String l = item.getPrice() + " " + item.getCurrency();
    planHolder.binding.priceText.setText(l);

    planHolder.binding.descriptionText.setText(item.getDescription());

    planHolder.binding.cardView.setOnClickListener(new ActionClickListener(planHolder, context, item, 4));
  }

  @Override
  public final int getItemCount() {
    // A null list counts as empty, so the adapter can sit on a RecyclerView before setItems runs.
    return items != null ? items.size() : 0;
  }


  public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final PlanCardBinding binding;
    public final PlansAdapter outer = PlansAdapter.this;

    public PlanViewHolder(final PlanCardBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
