// Apollo Kotlin 3's custom-scalar adapters as the input adapters here call them without imports (package
// app.graphql.adapter7): adapterFor(type) = CustomScalarAdapters.responseAdapterFor (an adapter of the non-null value), and
// scalarAdapterFor(...) (api.ScalarAdapter) given the scalar objects of app.model.input rather than their .type.
package app.graphql.adapter7

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType

fun CustomScalarAdapters.adapterFor(type: CustomScalarType): api.Adapter2<Any> =
    api.RealAdapter(responseAdapterFor<Any>(type))

fun CustomScalarAdapters.scalarAdapterFor(scalar: app.model.input.DateTimeScalarType): api.ScalarAdapter =
    api.ScalarAdapter(responseAdapterFor<Any>(scalar.type))

fun CustomScalarAdapters.scalarAdapterFor(scalar: app.model.input.DateScalarType): api.ScalarAdapter =
    api.ScalarAdapter(responseAdapterFor<Any>(scalar.type))
