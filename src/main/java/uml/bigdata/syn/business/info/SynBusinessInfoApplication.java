/*
 * Starts the synchronization job as a Spring Boot application and stops the process once startup,
 * including every command-line runner, has returned.
 */
package uml.bigdata.syn.business.info;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.context.annotation.ImportResource;

/**
 * Spring Boot's own DataSource setup is switched off, and bean definitions are loaded instead from
 * every spring-*.xml resource on the classpath.
 */
@SpringBootApplication(exclude={DataSourceAutoConfiguration.class})
@ImportResource(locations={"classpath*:spring-*.xml"})
public class SynBusinessInfoApplication {
	public static void main(String[] args) {

		SpringApplication.run(SynBusinessInfoApplication.class, args);
		// Runners execute inside SpringApplication.run, so by this line the single sync pass is
		// over and the JVM ends with status 0 instead of staying up.
		System.exit(0);
	}
}
