/* Stand-in for Cicerone 5.x (ru.terrakok.cicerone), which no registry here serves: ties a router to the holder its navigator is set on. */
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    /**
     * Unlike Cicerone, there is no create(customRouter), so the router is always a plain Router.
     */
    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }
}
