/*
 * Creates objects by calling a stored no-argument Constructor held in an Object field and cast on
 * each create(); the no-argument factory constructor leaves it null, so create() then throws
 * NullPointerException.
 */
package com.pelrivo.humansdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import factory.InstanceFactory;

public final class ReflectiveInstanceFactory implements InstanceFactory {
	public Object constructor;

	public ReflectiveInstanceFactory(final Object constructor) {this.constructor = constructor;}

	public ReflectiveInstanceFactory() {}

	@Override
	public Object create() {
		final Constructor constructor = (Constructor)this.constructor;
		try {
			return constructor.newInstance();
		}
		catch(InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
		}
		catch(InvocationTargetException e) {
			// The constructor's own exception is unwrapped as the cause; an access failure becomes
			// AssertionError instead.
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
		}
		catch(IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
