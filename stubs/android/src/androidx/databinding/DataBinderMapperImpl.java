// Stand-in for the mapper that the data-binding compiler generates into androidx.databinding:
// DataBindingUtil loads this class; it hands on to the app's own mapper
// (nl24.baby.android.DataBinderMapperImpl, which maps each layout to its binding class).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("nl24.baby.android.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // The app's mapper is not in the build yet: the base adapters' mapper alone answers.
      addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
  }
}
