package com.obvenia.mypaths;

import org.junit.After;

/**
 * A test ends only when the app has handled every answer it waits for: an answer handled later, in
 * the next test, would reach views whose resources Robolectric has torn down.
 */
abstract class AppTest {

    @After
    public void handleTheLastAnswers() {
        // This runs after every test of each subclass, before the next test builds its driver.
        AppDriver.settle();
    }
}
