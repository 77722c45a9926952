package com.cydenix.onBoarding;

/**
 * One walkthrough topic. Its name is also the shared-preferences key of its visited flag.
 */
public class WalkThroughTopic {

    public final String name;
    public boolean visited;

    public WalkThroughTopic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
