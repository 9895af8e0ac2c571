package com.lorvalin.cool.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 泛型解析: finds the class given as a type argument of a generic superclass, e.g. the ViewModel
 * and ViewBinding classes of BaseActivity&lt;VM, VB&gt; subclasses.
 */
public class GenericParadigmUtil {

    /**
     * One step of the path: the index-th type argument of the depth-th generic superclass
     * (0 = the nearest one above the class).
     */
    public static class Pathfinder {
        public final int depth;
        public final int index;

        public Pathfinder(int depth, int index) {
            this.depth = depth;
            this.index = index;
        }
    }

    /**
     * Follows path from clazz. Each step starts from the class the previous step found, so a
     * single step reads a type argument of clazz's own generic superclass.
     *
     * @throws IllegalArgumentException if a step finds no generic superclass, no such argument,
     *                                  or an argument that is not a concrete class
     */
    public static Class<?> parseGenericParadigm(Class<?> clazz, List<Pathfinder> path) {
        Class<?> current = clazz;
        for (Pathfinder step : path) {
            Type[] arguments = genericSuperclass(current, step.depth).getActualTypeArguments();
            if (step.index < 0 || step.index >= arguments.length) {
                throw new IllegalArgumentException(current.getName() + ": no type argument " + step.index);
            }
            current = toClass(arguments[step.index]);
        }
        return current;
    }

    private static ParameterizedType genericSuperclass(Class<?> clazz, int depth) {
        int remaining = depth;
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                if (remaining == 0) {
                    return (ParameterizedType) superType;
                }
                remaining--;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + ": no generic superclass at depth " + depth);
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        throw new IllegalArgumentException("not a concrete class: " + type);
    }
}
