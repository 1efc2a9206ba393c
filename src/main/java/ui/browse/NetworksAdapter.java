/*
 * Binds a list of networks to grid rows: each row inflates item_network, passes b() to
 * AppUtils.loadImage for its icon view and gets an ItemClickListener of kind 5 holding the holder
 * and the network. The list and context are public and set from outside; the constructor sets
 * neither.
 */
package ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.MediaRepository;
import app.databinding.RippleItemBinding;
import app.main.AppUtils;
import app.ui.listeners2.GenreAdapter;
import com.valsavex.R;
import com.valsavex.data.model.networks.Network;
import ui.events.ItemClickListener;
import v4.ItemList;

import java.util.List;

public final class NetworksAdapter extends RecyclerView.Adapter<NetworksAdapter.NetworkViewHolder>
{

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is not reached with a null
     * list.
     */
    public List<Network> networks;
    public ItemList.LoadConfig layoutConfig;
    /**
     * Passed to loadImage for every bound row; the constructor leaves it null.
     */
    public Context context;
    public MediaRepository dataSource;
    public GenreAdapter selectionHandler;
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public int spanCount = 2;

    public NetworksAdapter() {
        super();
        layoutConfig = new ItemList.LoadConfig(12, 12,false,12);
    }


    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RippleItemBinding binding;
        public final NetworksAdapter outer = NetworksAdapter.this;
        public NetworkViewHolder(final RippleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public NetworkViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here, since RecyclerView adds item views itself.
        final RippleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_network, parent, false, null);
        return new NetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final NetworkViewHolder holder, final int position) {
        final Network item = this.networks.get(position);
        AppUtils.loadImage(this.context, holder.binding.icon, item.b());
        // A fresh listener is set on each bind, so a recycled row's click carries the item bound
        // last.
        holder.binding.rippleLayout.setOnClickListener(new ItemClickListener(holder,item,5));
    }

    @Override
    public int getItemCount() {
        return this.networks != null ? this.networks.size() : 0;
    }
}
