/*
 * Base for components that initialize at most once. Constructing one raises the service's
 * component count, and a completed initialize raises its initialized count.
 */
package app.analytics.internal;

public abstract class InitGuard extends core.ComponentBase {
   public boolean initialized;

   public InitGuard(AppMeasurementService service) {
      super(service);
      ((AppMeasurementService)this.host).componentCount++;
   }

   public final void checkInitialized() {
      if(!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initialize() {
      if(this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      }
      // If onInitialize returns false, the step counts as done: the counter rises and initialized
      // becomes true. If it returns true, both stay unchanged and initialize may be called again.
      if(!this.onInitialize()) {
         ((AppMeasurementService)this.host).initializedCount.incrementAndGet();
         this.initialized = true;
      }
   }

   public abstract boolean onInitialize();
}
