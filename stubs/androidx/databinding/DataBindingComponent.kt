// Stand-in for the interface the data-binding compiler writes into each app (no artifact holds
// it): the binding classes take it in their constructors. The app's binding adapters are all
// static, so it has no getters.
package androidx.databinding

interface DataBindingComponent
