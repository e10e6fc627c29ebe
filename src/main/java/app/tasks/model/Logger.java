package app.tasks.model;

public class Logger extends logging.Logger {
}
