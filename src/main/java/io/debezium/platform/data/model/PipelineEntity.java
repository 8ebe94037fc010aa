/*
 * JPA entity for a pipeline. It joins exactly one source and one destination, both by many-to-one,
 * with an ordered list of transforms shared through the pipeline_transform join table. Many
 * pipelines may point at the same source, destination or transform. AbstractService writes it
 * through the Pipeline view, and PipelineService fires an event on each change.
 */
package io.debezium.platform.data.model;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderColumn;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

@Entity(name = "pipeline")
public class PipelineEntity {

    /**
     * The database assigns the id on persist, so it is null on a pipeline that has not yet been
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @NotEmpty
    private String name;
    private String description;
    /**
     * Stored as a foreign key in the pipeline table. The NotNull check means no pipeline can be
     * saved or updated without a source.
     */
    @NotNull
    @ManyToOne
    private SourceEntity source;
    /**
     * Same as the source: a required foreign key. Deleting the destination while a pipeline still
     * points at it is left to the database constraint.
     */
    @NotNull
    @ManyToOne
    private DestinationEntity destination;
    /**
     * The position column in pipeline_transform records each transform's index. The list therefore
     * comes back in the order it was saved, and reordering the list rewrites the positions.
     */
    @ManyToMany
    @OrderColumn(name = "position")
    @JoinTable(name = "pipeline_transform", joinColumns = @JoinColumn(name = "pipeline_id"), inverseJoinColumns = @JoinColumn(name = "transform_id"))
    private List<TransformEntity> transforms;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }
}
