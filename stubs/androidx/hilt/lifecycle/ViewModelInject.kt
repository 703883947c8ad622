// Stand-in for hilt-lifecycle-viewmodel's annotation (not served here): marks the constructor
// Hilt uses to create a view model.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
