package injection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' ViewModelProvider.Factory (g1_2.b_2 is its shrunk name): each view model class is
 * made by its provider (the view model's *_Factory), so each get() gives a new view model with
 * its repositories.
 */
public class ViewModelFactory implements g1_2.b_2 {

    public final Map<Class<? extends ViewModel>, Provider<?>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
