package com.dotlottie.dlplayer

/**
 * The public API that should be implemented by all DotLottiePlayer implementations
 */
interface DotLottiePlayerInterface {

    /**
     * Indicates the loaded state of the player
     */
    fun isLoaded(): Boolean

    /**
     * Indicates the playing state of the player
     */
    fun isPlaying(): Boolean

    /**
     * Indicates the paused state of the player
     */
    fun isPaused(): Boolean

    /**
     * Indicates the stopped state of the player
     */
    fun isStopped(): Boolean

    /**
     * Indicates the tweened state of the player
     */
    fun isTweening(): Boolean

    /**
     * Indicates the complete state of the player
     */
    fun isComplete(): Boolean

    /**
     * Used to subscribe to the player state
     *
     * @param observer The observer to update with state changes
     */
    fun subscribe(observer: Observer)

    /**
     * Used to unsubscribe from the player state
     *
     * @param observer The observer to remove from the list of observers
     */
    fun unsubscribe(observer: Observer)

    /**
     * Used to get the Lottie manifest as a data object
     */
    fun manifest(): Manifest?

    /**
     * Used to get the Lottie manifest as a JSON string
     */
    fun manifestString(): String

    /**
     * Used to load a dotLottie file from its bytes
     *
     * @param fileData The dotLottie file as an byte array
     * @param width The width of the canvas used in pixels
     * @param height The height of the canvas used in pixels
     */
    fun loadDotlottieData(fileData: ByteArray, width: UInt, height: UInt): Boolean

    /**
     * Used to load a Lottie animation from a json string
     *
     * @param animationData The JSON representation of the Lottie file
     * @param width The width of the canvas used in pixels
     * @param height The height of the canvas used in pixels
     */
    fun loadAnimationData(animationData: String, width: UInt, height: UInt): Boolean

    /**
     * Used to load a Lottie animation from a file path
     *
     * @param animationPath The path to the Lottie file
     * @param width The width of the canvas used in pixels
     * @param height The height of the canvas used in pixels
     */
    fun loadAnimationPath(animationPath: String, width: UInt, height: UInt): Boolean

    /**
     * Used to load an animation from the preloaded dotLottie file
     *
     * @param animationId The id of the animation as identified in the manifest
     * @param width The width of the canvas used in pixels
     * @param height The height of the canvas used in pixels
     */
    fun loadAnimation(animationId: String, width: UInt, height: UInt): Boolean

    /**
     * Used to render a frame for the loaded animation
     */
    fun render(): Boolean

    /**
     * Used to set the viewport size of the animation
     *
     * @param x The x position of the viewport
     * @param y The y position of the viewport
     * @param w The width of the viewport
     * @param h The height of the viewport
     */
    fun setViewport(x: Int, y: Int, w: Int, h: Int): Boolean

    /**
     * Used to advance the animation a frame
     */
    fun tick(): Boolean

    /**
     * Used to play a loaded animation
     */
    fun play(): Boolean

    /**
     * Used to pause a loaded animation
     */
    fun pause(): Boolean

    /**
     * Used to stop a loaded animation
     */
    fun stop(): Boolean

    /**
     * Used to seek to a frame in the animation
     *
     * @param no The frame number to jump to
     */
    fun seek(no: Float): Boolean

    /**
     * Used to request a frame from the loaded animation
     */
    fun requestFrame(): Float

    /**
     * Used to set a frame in the loaded animation
     *
     * @param no The frame number to jump to
     */
    fun setFrame(no: Float): Boolean

    /**
     * Used to get the current frame in the loaded animation
     */
    fun currentFrame(): Float

    /**
     * Used to get the total frames in the loaded animation
     */
    fun totalFrames(): Float

    /**
     * Used to get the loopCount in the loaded animation
     */
    fun loopCount(): UInt

    /**
     * Used to get the duration of the loaded animation
     */
    fun duration(): Float

    /**
     * Used to get the size of the loaded animation as an array [width, height]
     */
    fun animationSize(): List<Float>

    /**
     * Used to get a list of the markers in the loaded animation
     */
    fun markers(): List<Marker>

    /**
     * Used to get the segment duration of the loaded animation
     */
    fun segmentDuration(): Float

    /**
     * Used to tween the loaded animation
     *
     * @param to The frame number to tween to
     * @param duration The duration of the tween
     * @param easing The easing curve specified as an array of four numbers [X1, Y1, X2, Y2]
     */
    fun tween(to: Float, duration: Float?, easing: List<Float>?): Boolean

    /**
     * Used to tween the loaded animation to a marker
     *
     * @param marker The name of the marker to tween to
     * @param duration The duration of the tween
     * @param easing The easing curve specified as an array of four numbers [X1, Y1, X2, Y2]
     */
    fun tweenToMarker(marker: String, duration: Float?, easing: List<Float>?): Boolean

    /**
     * Used to update the running tween of the loaded animation
     *
     * @param progress The progress of the tween
     */
    fun tweenUpdate(progress: Float?): Boolean

    /**
     * Used to stop the tween of the loaded animation
     */
    fun tweenStop(): Boolean

    /**
     * Used to resize the player canvas
     *
     * @param width The width of the canvas in pixels
     * @param height The height of the canvas in pixels
     */
    fun resize(width: UInt, height: UInt): Boolean

    /**
     * Used to get the active theme id
     */
    fun activeThemeId(): String

    /**
     * Used to get the active animation id
     */
    fun activeAnimationId(): String

    /**
     * Used to get the active state machine id
     */
    fun activeStateMachineId(): String

    /**
     * Used to get the bounds of a layer in the loaded animation
     *
     * @param layerName The name of the layer
     */
    fun getLayerBounds(layerName: String): List<Float>

    /**
     * Used to determine if a layer intersects with a point
     *
     * @param x The x position of the point
     * @param y The y position of the point
     * @param layerName The name of the layer
     */
    fun intersect(x: Float, y: Float, layerName: String): Boolean

    /**
     * Used to set the theme of the loaded animation
     *
     * @param themeId The ID of the theme
     */
    fun setTheme(themeId: String): Boolean

    /**
     * Used to set the theme data of the loaded animation
     *
     * @param themeData The serialized JSON string of the new theme
     */
    fun setThemeData(themeData: String): Boolean

    /**
     * Used to reset the theme of the loaded animation
     */
    fun resetTheme(): Boolean

    /**
     * Used to clear the player
     */
    fun clear()

    /**
     * Used to load and configure a state machine into the player
     *
     * @param stateMachine The string definition of the state machine
     */
    fun stateMachineLoadData(stateMachine: String): Boolean

    /**
     * Used to load an internally configured state machine into the player
     *
     * @param stateMachineId The internally configured state machine id
     */
    fun stateMachineLoad(stateMachineId: String): Boolean

    /**
     * Used to set up the state machine framework
     */
    fun stateMachineFrameworkSetup(): List<String>

    /**
     * Used to subscribe to the Lottie state machine framework
     *
     * @param observer The observer object
     */
    fun stateMachineFrameworkSubscribe(observer: StateMachineObserver): Boolean

    /**
     * Used to unsubscribe from the Lottie state machine framework
     *
     * @param observer The observer to remove
     */
    fun stateMachineFrameworkUnsubscribe(observer: StateMachineObserver): Boolean

    /**
     * Used to start the loaded state machine
     *
     * @param openUrl The values for the `OpenURL` event handling
     */
    fun stateMachineStart(openUrl: OpenUrl): Boolean

    /**
     * Used to stop a running state machine
     */
    fun stateMachineStop(): Boolean

    /**
     * Used to pass an event to the state machine
     *
     * @param event The event
     */
    fun stateMachinePostEvent(event: Event): Int

    /**
     * Used to get the status of the state machine
     */
    fun stateMachineStatus(): String

    /**
     * Used to subscribe to the state machine
     *
     * @param observer The observer to subscribe
     */
    fun stateMachineSubscribe(observer: StateMachineObserver): Boolean

    /**
     * Used to unsubscribe from the state machine
     *
     * @param observer The observer to remove
     */
    fun stateMachineUnsubscribe(observer: StateMachineObserver): Boolean

    /**
     * Used to fire a state machine event
     *
     * @param event The string representation of the event as configured in the statemachine
     */
    fun stateMachineFireEvent(event: String)

    /**
     * Used to get a string input from the state machine
     *
     * @param key The identifier name string
     * @return The value of the identifier
     */
    fun stateMachineGetStringInput(key: String): String

    /**
     * Used to get a numeric input from the state machine
     *
     * @param key The identifier name string
     * @return The value of the identifier
     */
    fun stateMachineGetNumericInput(key: String): Float

    /**
     * Used to get a boolean input from the state machine
     *
     * @param key The identifier name string
     * @return The value of the identifier
     */
    fun stateMachineGetBooleanInput(key: String): Boolean

    /**
     * Used to set a string input in the state machine
     *
     * @param key The identifier name string
     * @param value The value of the identifier
     */
    fun stateMachineSetStringInput(key: String, value: String): Boolean

    /**
     * Used to set a numeric input from the state machine
     *
     * @param key The identifier name string
     * @param value The value of the identifier
     */
    fun stateMachineSetNumericInput(key: String, value: Float): Boolean

    /**
     * Used to set a boolean input from the state machine
     *
     * @param key The identifier name string
     * @param value The value of the identifier
     */
    fun stateMachineSetBooleanInput(key: String, value: Boolean): Boolean

    /**
     * Used to get the current or active state of the state machine
     */
    fun stateMachineCurrentState(): String

    /**
     * Used to pass a pointer up event to the state machine
     *
     * @param x The x position of the pointer
     * @param y The y position of the pointer
     */
    fun stateMachinePostPointerUpEvent(x: Float, y: Float): Int

    /**
     * Used to pass a pointer down event to the state machine
     *
     * @param x The x position of the pointer
     * @param y The y position of the pointer
     */
    fun stateMachinePostPointerDownEvent(x: Float, y: Float): Int

    /**
     * Used to pass a pointer move event to the state machine
     *
     * @param x The x position of the pointer
     * @param y The y position of the pointer
     */
    fun stateMachinePostPointerMoveEvent(x: Float, y: Float): Int

    /**
     * Used to pass a pointer enter event to the state machine
     *
     * @param x The x position of the pointer
     * @param y The y position of the pointer
     */
    fun stateMachinePostPointerEnterEvent(x: Float, y: Float): Int

    /**
     * Used to pass a pointer exit event to the state machine
     *
     * @param x The x position of the pointer
     * @param y The y position of the pointer
     */
    fun stateMachinePostPointerExitEvent(x: Float, y: Float): Int

    /**
     * Used to pass a click event to the state machine
     *
     * @param x The x position of the click
     * @param y The y position of the click
     */
    fun stateMachinePostClickEvent(x: Float, y: Float): Int

    /**
     * Used to override the state machine to a specific state
     *
     * @param stateName The name of the state to switch to
     * @param doTick Whether to tick the state machine after the change
     */
    fun stateMachineOverrideCurrentState(stateName: String, doTick: Boolean): Boolean

    /**
     * Used to get a loaded state machine data
     *
     * @param stateMachineId The ID of the state machine
     */
    fun getStateMachine(stateMachineId: String): String

    /**
     * Used to get the configuration for the player
     *
     * @return The loaded configuration for the player
     */
    fun config(): Config

    /**
     * Used to set the configuration for the player
     *
     * @param config The configuration object for the player
     */
    fun setConfig(config: Config)

    /**
     * Used to load a slot configuration for the animation specified as a json string
     *
     * @param slots The slot configuration object as a string
     */
    fun setSlots(slots: String) : Boolean

    /**
     * Used to get a pointer to the animation data
     *
     * @return The memory address of the animation data
     */
    fun bufferPtr(): ULong

    /**
     * Used to get the length of the animation data in the memory
     *
     * @return The length of the animation data in memory
     */
    fun bufferLen(): ULong

    /**
     * Empty. Its presence lets extension members be declared on
     * DotLottiePlayerInterface.Companion.
     */
    companion object {

    }
}
