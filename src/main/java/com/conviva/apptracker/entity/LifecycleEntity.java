package com.conviva.apptracker.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.HashMap;

/**
 * [index] The index of the application view in the stack. [isVisible] Whether a user can see this
 * application view (is the application in background or not).
 */
public class LifecycleEntity extends SelfDescribingJson {

    public static final String SCHEMA_LIFECYCLE_ENTITY = "spm/al/1-0-0";
    public static final String PARAM_LIFECYCLE_ENTITY_INDEX = "index";
    public static final String PARAM_LIFECYCLE_ENTITY_IS_VISIBLE = "isVisible";
    /**
     * A single map is kept for the object's lifetime so that index() can add to the same data that
     * the constructor set.
     */
    private final HashMap<String, Object> parameters = new HashMap<>();

    /**
     * Builder for a LifecycleEntity.
     *
     * @param isVisible Whether or not the user can see the application view
     */
    public LifecycleEntity(boolean isVisible) {
        super(SCHEMA_LIFECYCLE_ENTITY);
        parameters.put(PARAM_LIFECYCLE_ENTITY_IS_VISIBLE, isVisible);

        // Set here so the entity carries data even when index() is never called.
        setData(parameters);
    }

    /**
     * Setter for the index of the application view in the stack.
     *
     * @param index The index of the view in an application
     * @return itself. It will not create any new object.
     */
    @NonNull
    public LifecycleEntity index(@Nullable Integer index) {
        // A null index leaves any earlier index in place. There is no way to remove the key once
        // set.
        if (index != null) {
            parameters.put(PARAM_LIFECYCLE_ENTITY_INDEX, index);
        }

        // Called again after each change so the JSON data always reflects the current map.
        setData(parameters);

        return this;
    }
}
