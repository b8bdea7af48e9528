/*
 * Dependency container that registers component specs and hands out providers for the interfaces
 * they offer. The constructor gathers built-in, user and registrar components under the graph's
 * lock and validates them. It wraps each in a CachingProvider, maps value components into
 * interfaceProviders and set components into deferredProviders, then checks every dependency.
 * Callbacks that fill providers which existed before registration run after the lock is released,
 * and eager initialization runs last, also draining events queued on the event bus. getProvider
 * and getSetProvider synchronize on the same lock.
 */
package app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Holds registered components and hands out providers for their interfaces. */
public class ComponentGraph extends BaseComponentContainer implements ComponentLookup {
  /** Provider returned when no set provider is registered for a type. */
  public static final ValueProvider<Set<Object>> EMPTY_SET_PROVIDER = Collections::emptySet;

  /**
   * Every registered spec maps to a CachingProvider whose factory call runs instantiateComponent;
   * buildDeferredRegistrations and initializeEager both iterate this map.
   */
  public final Map<ComponentSpec<?>, ValueProvider<?>> componentProviders = new HashMap<>();

  /**
   * Value components put their provider here for each offered interface, and the first
   * registration takes the slot; unmet optional non-set dependencies get an empty OptionalProvider
   * here.
   */
  public final Map<Class<?>, ValueProvider<?>> interfaceProviders = new HashMap<>();
  /**
   * Set-typed interfaces map to a LazySet over all providers of that interface.
   */
  public final Map<Class<?>, LazySet<?>> deferredProviders = new HashMap<>();
  /**
   * After construction this holds only registrar providers whose get returned null; resolved and
   * invalid ones are removed by the iterator.
   */
  public final List<ValueProvider<ComponentModule>> registrarProviders;

  public final FirebaseEventBus eventBus;
  /**
   * Read once at the end of the constructor: null skips initializeEager, otherwise its value is
   * passed as autoInit.
   */
  public final AtomicReference<Boolean> autoInitFlag = new AtomicReference<>();

  public ComponentGraph(
      Executor defaultExecutor,
      Iterable<ValueProvider<ComponentModule>> userDeferredRegistrars,
      Collection<ComponentSpec<?>> userComponents,
      ContainerOptions options) {
    eventBus = new FirebaseEventBus(defaultExecutor);

    // Setup built-in components
    ArrayList<ComponentSpec<?>> allComponents = new ArrayList<>();
    // Registers the event bus under its own class plus EventSubscriber and Marker18, and the graph
    // itself as ComponentLookup, so components can declare dependencies on them.
    allComponents.add(
        ComponentSpec.of(
            eventBus, FirebaseEventBus.class, EventSubscriber.class, Marker18.class));
    allComponents.add(ComponentSpec.of(this, ComponentLookup.class));
    // Null specs from the caller are dropped here.
    for (ComponentSpec<?> component : userComponents) {
      if (component != null) {
        allComponents.add(component);
      }
    }

    ArrayList<ValueProvider<ComponentModule>> registrars = new ArrayList<>();
    for (ValueProvider<ComponentModule> userDeferredRegistrar : userDeferredRegistrars) {
      registrars.add(userDeferredRegistrar);
    }

    this.registrarProviders = registrars;

    ArrayList<Runnable> lateRegistrations = new ArrayList<>();

    // Registration runs under the same monitor as getProvider and getSetProvider, so lookups on
    // other threads wait until the maps are filled.
    synchronized (this) {
      // Collect components from every registrar that resolves; failed or consumed ones are dropped.
      for (Iterator<ValueProvider<ComponentModule>> iterator =
              registrarProviders.iterator();
          iterator.hasNext(); ) {
        ValueProvider<ComponentModule> provider = iterator.next();
        try {
          // A null registrar stays in the list and adds nothing; any exception other than
          // InvalidRegistrarException propagates out of the constructor.
          ComponentModule registrar = provider.get();
          if (registrar != null) {
            allComponents.addAll(registrar.getComponents());
            iterator.remove();
          }
        } catch (InvalidRegistrarException exception) {
          iterator.remove();
          Log.w("ComponentDiscovery", "Invalid component registrar.", exception);
        }
      }

      // When providers already exist, validation sees the existing specs and the new ones together
      // in one list.
      if (componentProviders.isEmpty()) {
        RegistryValidator.validateComponents(allComponents);
      } else {
        // Validate the new components together with those already registered.
        ArrayList<ComponentSpec<?>> alreadyExists = new ArrayList<>(componentProviders.keySet());
        alreadyExists.addAll(allComponents);
        RegistryValidator.validateComponents(alreadyExists);
      }
      // Nothing is instantiated here; each factory call waits until its provider's get.
      for (ComponentSpec<?> component : allComponents) {
        componentProviders.put(
            component, new CachingProvider<Object>(() -> instantiateComponent(component)));
      }

      // Value registrations run first, then set registrations; each returns runnables only for
      // interfaces that already had an entry.
      lateRegistrations.addAll(buildRegistrations(allComponents));
      lateRegistrations.addAll(buildDeferredRegistrations());

      // Runs after both registration passes so it sees every offered interface; a missing kind-1
      // dependency throws MissingDependencyException and aborts construction.
      validateDependencies();
    }

    // Fill providers that were already handed out before their components were registered.
    for (Runnable callback : lateRegistrations) {
      callback.run();
    }

    Boolean explicitEagerSetting = autoInitFlag.get();
    if (explicitEagerSetting != null) {
      initializeEager(componentProviders, explicitEagerSetting);
    }
  }

  /**
   * While the LazySet has not built its values (values is null), the provider is queued;
   * afterwards it is resolved at once and its instance added. Both paths run under the set's
   * monitor.
   */
  public static void addDeferredValue(LazySet deferred, ValueProvider provider) {
    synchronized (deferred) {
      if (deferred.values == null) {
        deferred.providers.add(provider);
      } else {
        deferred.values.add(provider.get());
      }
    }
  }

  public static ComponentBuilder builder(Executor executor) {
    return new ComponentBuilder(executor);
  }

  /**
   * Only an OptionalProvider still holding EMPTY_PROVIDER can be filled; a second call throws
   * IllegalStateException.
   */
  public static void setProvider(OptionalProvider deferred, ValueProvider provider) {
    if (deferred.delegate != OptionalProvider.EMPTY_PROVIDER) {
      throw new IllegalStateException("provide() can be called only once.");
    }
    ResultCallbacks2.Listener listenerToNotify;
    // Handler and delegate are swapped under the provider's monitor, and the old handler is
    // notified with the new provider after the lock is released.
    synchronized (deferred) {
      listenerToNotify = deferred.handler;
      deferred.handler = null;
      deferred.delegate = provider;
    }
    listenerToNotify.onResult(provider);
  }

  /**
   * Set targets with no provider get an empty LazySet; other unmet targets throw when kind
   * is 1, otherwise get an empty OptionalProvider.
   */
  public final void validateDependencies() {
    for (ComponentSpec<?> component : componentProviders.keySet()) {
      for (DependencySpec dependency : component.dependencies) {
        // Example: a component needing a set of Foo, with no set component offering Foo, gives Foo
        // an empty LazySet, so getSetProvider(Foo) returns that set instead of EMPTY_SET_PROVIDER.
        if (dependency.isSet() && !deferredProviders.containsKey(dependency.target)) {
          deferredProviders.put(
              dependency.target, new LazySet<>((Set) Collections.emptySet()));
        } else if (!interfaceProviders.containsKey(dependency.target)) {
          if (dependency.kind == 1 /* required */) {
            throw new MissingDependencyException(
                String.format(
                    "Unsatisfied dependency for component %s: %s", component, dependency.target));
          }

          if (!dependency.isSet()) {
            // Optional non-set dependency: register an empty provider that can be filled later
            interfaceProviders.put(
                dependency.target, new OptionalProvider<>(OptionalProvider.NOOP_HANDLER, OptionalProvider.EMPTY_PROVIDER));
          }
        }
      }
    }
  }

  /**
   * Handles only value components; set components are left to buildDeferredRegistrations.
   */
  public final List<Runnable> buildRegistrations(List<ComponentSpec<?>> components) {
    ArrayList<Runnable> lateRegistrations = new ArrayList<>();

    for (ComponentSpec<?> component : components) {
      if (component.isValue()) {
        ValueProvider<?> provider = componentProviders.get(component);

        for (Class<?> intf : component.providedInterfaces) {
          if (!interfaceProviders.containsKey(intf)) {
            interfaceProviders.put(intf, provider);
          } else {
            // The interface already has an optional provider; fill it once construction is done
            OptionalProvider currentValue = (OptionalProvider) interfaceProviders.get(intf);
            lateRegistrations.add(() -> setProvider(currentValue, provider));
          }
        }
      }
    }
    return lateRegistrations;
  }

  /**
   * Scans every entry of componentProviders and groups the providers of set components by offered
   * interface; the HashSet keeps one copy of each provider per interface.
   */
  public final List<Runnable> buildDeferredRegistrations() {
    ArrayList<Runnable> lateRegistrations = new ArrayList<>();
    HashMap<Class<?>, Set<ValueProvider<?>>> setRegistrations = new HashMap<>();

    for (Map.Entry<ComponentSpec<?>, ValueProvider<?>> entry : componentProviders.entrySet()) {
      ComponentSpec<?> component = entry.getKey();
      if (component.isValue()) {
        continue;
      }

      ValueProvider<?> provider = entry.getValue();
      for (Class<?> intf : component.providedInterfaces) {
        if (!setRegistrations.containsKey(intf)) {
          setRegistrations.put(intf, new HashSet<>());
        }
        setRegistrations.get(intf).add(provider);
      }
    }

    for (Map.Entry<Class<?>, Set<ValueProvider<?>>> entry : setRegistrations.entrySet()) {
      // A new interface gets a fresh LazySet; an existing one gets one add callback per
      // provider.
      if (!deferredProviders.containsKey(entry.getKey())) {
        deferredProviders.put(
            entry.getKey(),
            new LazySet<>((Set) entry.getValue()));
      } else {
        LazySet currentValue = deferredProviders.get(entry.getKey());
        for (ValueProvider<?> provider : entry.getValue()) {
          lateRegistrations.add(
              () -> addDeferredValue(currentValue, provider));
        }
      }
    }
    return lateRegistrations;
  }

  /**
   * An instantiation of 1 is always created, 2 only when autoInit is true, and any other value
   * stays lazy until its first get.
   */
  public final void initializeEager(
      Map<ComponentSpec<?>, ValueProvider<?>> componentProviders, boolean autoInit) {
    for (Map.Entry<ComponentSpec<?>, ValueProvider<?>> entry : componentProviders.entrySet()) {
      ComponentSpec<?> component = entry.getKey();
      ValueProvider<?> provider = entry.getValue();
      if (component.instantiation == 1) {
        // Always initialized eagerly
        provider.get();
      } else if (component.instantiation == 2) {
        // Initialized eagerly only when auto init is on
        if (autoInit) {
          provider.get();
        }
      }
    }
    FirebaseEventBus eventBus = this.eventBus;
    // Take the queued events and stop queueing new ones
    Queue localQueue;
    // The queue is detached and pendingEvents cleared in one synchronized step.
    synchronized (eventBus) {
      if (eventBus.pendingEvents != null) {
        localQueue = eventBus.pendingEvents;
        eventBus.pendingEvents = null;
      } else {
        localQueue = null;
      }
    }

    if (localQueue != null) {
      for (Sink event : (Queue<Sink>) localQueue) {
        // A null queued event stops the drain with NullPointerException.
        if (event == null) {
          throw new NullPointerException();
        }
        // If pendingEvents has been set again in the meantime, the event goes into that new queue
        // instead of being dispatched now.
        synchronized (eventBus) {
          if (eventBus.pendingEvents != null) {
            eventBus.pendingEvents.add(event);
            continue;
          }
        }
        Set handlers;
        synchronized (eventBus) {
          // Handlers are found under the event's type; each runs on its own executor.
          Map handlerMap = eventBus.handlerMap.get(event.getType());
          handlers = handlerMap == null ? Collections.emptySet() : handlerMap.entrySet();
        }
        for (Map.Entry handler : (Set<Map.Entry>) handlers) {
          ((Executor) handler.getValue()).execute(() -> FirebaseEventBus.dispatch(handler, event));
        }
      }
    }
  }

  /**
   * Returns the set provider registered for the given type, or an empty-set provider if there is
   * none.
   */
  @Override
  public synchronized <T> ValueProvider<Set<T>> getSetProvider(Class<T> type) {
    LazySet provider = deferredProviders.get(type);
    if (provider != null) {
      return provider;
    }

    return (ValueProvider<Set<T>>) (ValueProvider) EMPTY_SET_PROVIDER;
  }

  /** Creates the component instance through its factory. */
  public Object instantiateComponent(ComponentSpec component) {
    // Each factory receives a RestrictedContainer built from its spec and this graph, not the
    // graph itself.
    return component.factory.create(new RestrictedContainer(component, this));
  }

  @Override
  public synchronized <T> ValueProvider<T> getProvider(Class<T> tolkienCharacter) {
    // A null type throws through Preconditions2; an unregistered type returns null.
    Preconditions2.checkNotNull(tolkienCharacter, "Null interface requested.");
    return (ValueProvider<T>) interfaceProviders.get(tolkienCharacter);
  }

  @Override
  public <T> ResultCallbacks2<T> getDeferredProvider(Class<T> type) {
    // With no provider, a fresh empty OptionalProvider is returned but not kept in
    // interfaceProviders, so later registrations never fill it. A stored OptionalProvider is
    // returned itself so later fills reach the caller, and any other provider is wrapped with a
    // null handler.
    ValueProvider<T> provider = getProvider(type);
    if (provider == null) {
      return new OptionalProvider<>(OptionalProvider.NOOP_HANDLER, OptionalProvider.EMPTY_PROVIDER);
    }

    return provider instanceof OptionalProvider
        ? (OptionalProvider<T>) provider
        : new OptionalProvider<T>(null, provider);
  }

  /** Builder for {@link ComponentGraph}. */
  public static final class ComponentBuilder {
    /**
     * Holds the executor plus two lists, initially empty, for registrar providers and component
     * specs.
     */
    public final List<ValueProvider<ComponentModule>> registrarProviders = new ArrayList<>();
    public final List<ComponentSpec<?>> components = new ArrayList<>();
    public final Executor executor;

    public ComponentBuilder(Executor executor) {
      this.executor = executor;
    }

    // Returns the registrar unchanged.
    public static ComponentModule identity(ComponentModule componentRegistrar) {
      return componentRegistrar;
    }
  }

}
