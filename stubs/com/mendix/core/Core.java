// Stand-in for the Mendix runtime's Core, written from the calls in this project. Objects live in one
// in-memory store from the moment they are instantiated until they are deleted, as the objects of a
// session do; the store knows no entity generalisation.
package com.mendix.core;

import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.core.conf.Configuration;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Core
{
	private static final Map<IMendixIdentifier, IMendixObject> store = new ConcurrentHashMap<IMendixIdentifier, IMendixObject>();
	private static final AtomicLong lastId = new AtomicLong();
	private static final Configuration configuration = new Configuration();

	private Core()
	{
	}

	public static IMendixObject instantiate(IContext context, String entity)
	{
		IMendixObject object = new MendixObject(entity, new Identifier(lastId.incrementAndGet()));
		store.put(object.getId(), object);
		return object;
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return store.get(id);
	}

	public static List<IMendixObject> retrieveIdList(IContext context, List<IMendixIdentifier> ids) throws CoreException
	{
		List<IMendixObject> objects = new ArrayList<IMendixObject>();
		for (IMendixIdentifier id : ids)
		{
			IMendixObject object = store.get(id);
			if (object != null)
				objects.add(object);
		}
		return objects;
	}

	/**
	 * The objects whose reference association points at the given object.
	 */
	public static List<IMendixObject> retrieveByPath(IContext context, IMendixObject object, String association)
	{
		List<IMendixObject> objects = new ArrayList<IMendixObject>();
		for (IMendixObject candidate : store.values())
			if (object.getId().equals(candidate.getValue(context, association)))
				objects.add(candidate);
		objects.sort((a, b) -> Long.compare(a.getId().toLong(), b.getId().toLong()));
		return objects;
	}

	public static IMendixObject commit(IContext context, IMendixObject object) throws CoreException
	{
		// Commit only puts the object back into this in-memory map, unlike the Mendix runtime,
		// which writes it to the database.
		store.put(object.getId(), object);
		return object;
	}

	public static boolean delete(IContext context, IMendixObject object)
	{
		return store.remove(object.getId()) != null;
	}

	public static boolean isSubClassOf(String superEntity, String entity)
	{
		// True only for equal names, unlike the Mendix runtime, which also answers true when
		// entity specialises superEntity.
		return superEntity.equals(entity);
	}

	public static IContext createSystemContext()
	{
		return Optional::empty;
	}

	public static ILogNode getLogger(String node)
	{
		return new ILogNode(node);
	}

	public static Configuration getConfiguration()
	{
		return configuration;
	}

	public static MicroflowCallBuilder microflowCall(String name)
	{
		return new MicroflowCallBuilder(name);
	}

	private record Identifier(long id) implements IMendixIdentifier
	{
		@Override
		public long toLong()
		{
			return id;
		}
	}

	private static final class MendixObject implements IMendixObject
	{
		private final String type;
		private final IMendixIdentifier id;
		private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

		MendixObject(String type, IMendixIdentifier id)
		{
			this.type = type;
			this.id = id;
		}

		@Override
		public String getType()
		{
			return type;
		}

		@Override
		public IMendixIdentifier getId()
		{
			return id;
		}

		@Override
		public Object getValue(IContext context, String member)
		{
			return values.get(member);
		}

		@Override
		public void setValue(IContext context, String member, Object value)
		{
			// An unset member reads as null, like a member set to null.
			if (value == null)
				values.remove(member);
			else
				values.put(member, value);
		}
	}
}
