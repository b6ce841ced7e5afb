// Stand-in for Forge's RegistryObject: bound when its registry's RegisterEvent reaches its DeferredRegister.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
	final String id;
	T value;

	RegistryObject(String id) {
		this.id = id;
	}

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry object " + id + " is not registered");
		return value;
	}
}
