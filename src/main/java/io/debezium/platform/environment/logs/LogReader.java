package io.debezium.platform.environment.logs;

import java.io.BufferedReader;

/** The log of a pipeline where it runs. */
public interface LogReader {

    /** The whole log as it is now. */
    String readAll();

    /** The log from its start, followed as it grows; closing the reader stops following. */
    BufferedReader follow();
}
